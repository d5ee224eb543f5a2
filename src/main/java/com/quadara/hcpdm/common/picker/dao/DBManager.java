/*
 * Copies the bundled chayuarea.sqlite asset out of the APK on a background thread. When external
 * storage is mounted it goes to a chayu folder there; otherwise it goes to the app's private files
 * directory. openDatabase returns at once, before the copy ends, so the file may not exist yet
 * right after the call. An existing target file is kept rather than overwritten.
 */
package com.quadara.hcpdm.common.picker.dao;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class DBManager {
    private Context mContext;
    public static final String PACKAGE_NAME = "chayu";
    public static final String DB_NAME = "chayuarea.sqlite";
    /**
     * Computed once when the class loads, from the external storage root at that moment.
     */
    public static final String DB_PATH = Environment.getExternalStorageDirectory() + "/" + PACKAGE_NAME;

    public DBManager(Context mContext) {
        this.mContext = mContext;
    }

    public void openDatabase() {
        //外部存储上的数据库文件路径（目标文件）
        File path = new File(DB_PATH + "/" + DB_NAME);

        // A directory at the target path would make the copy fail; File.delete removes it only if
        // it is empty.
        if (path.exists() && path.isDirectory()) {
            //如果该路径是一个目录，就删除
            path.delete();
        }
        if (isExistSDCard()) {
            copyFileToSDCard();
        } else {
            copyFileToMobileCard();
        }

    }

    private void copyFileToSDCard() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    //如果保存数据库的目录不存在，则创建该目录
                    File f = new File(DB_PATH);
                    if (!f.exists()) {
                        // mkdir creates only the last folder, so the external storage root itself
                        // must already exist.
                        f.mkdir();
                    }
                    File file = new File(DB_PATH + "/" + DB_NAME);
                    // An existing file is kept as is; the catch below deletes a failed copy so the
                    // next call tries again.
                    if (!file.exists()) {
                        //通过流的方式进行文件拷贝
                        InputStream is = mContext.getAssets().open(DB_NAME);
                        FileOutputStream fos = new FileOutputStream(file);
                        // Reads in 10-byte chunks into memory and writes the whole asset in a
                        // single call afterward.
                        byte[] buffer = new byte[10];
                        int count = 0;
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        while ((count = is.read(buffer)) != -1) {
                            baos.write(buffer, 0, count);
                        }
                        fos.write(baos.toByteArray());
                        baos.close();
                        is.close();
                        fos.flush();
                        fos.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Remove any partly written file so a later call copies it again.
                    new File(DB_PATH + "/" + DB_NAME).delete();
                }
            }
        }).start();

    }

    /**
     * @Description 复制到手机目录
     */
    private void copyFileToMobileCard() {
        new Thread() {
            @Override
            public void run() {
                File file = new File(mContext.getFilesDir(), DB_NAME);
                // Unlike the external copy, a zero-length file here is also copied again.
                if (!file.exists() || file.length() <= 0) {
                    try {
                        InputStream is = mContext.getAssets().open(DB_NAME);
                        File file1 = new File(mContext.getFilesDir(), DB_NAME);
                        FileOutputStream fos = new FileOutputStream(file1);
                        byte[] buffer = new byte[10];
                        int count = 0;
                        while ((count = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, count);
                        }
                        fos.close();
                        is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        }.start();
    }

    /**
     * @Description 是否存在SD卡
     */
    private boolean isExistSDCard() {
        // Any state other than MEDIA_MOUNTED, read-only mounts included, sends the copy to
        // internal storage.
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

}
