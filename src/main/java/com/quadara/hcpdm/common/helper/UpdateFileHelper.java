/*
 * Uploads a batch of local files to a remote file service one file at a time, sending each in
 * fixed-size chunks, and reports the collected server records through one listener. setUploadFiles
 * (or setUploadFile) sorts the input: paths that exist on disk are queued in mUploadFiles, and the
 * rest are kept as already uploaded. upload starts the first queued file. For each file, a status
 * query keyed by its MD5 hash decides whether the server already holds it; if not, a background
 * thread posts every chunk and messages the main-thread handler. The handler stores one result per
 * file, starts the next file through mUpdateFileCount, and calls the listener once results match
 * the queue.
 */
package com.quadara.hcpdm.common.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.RetrofitService;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.FileUploadEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadStatus;
import com.quadara.hcpdm.mvp.persenter.FilePresenter;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传文件到BIM服务器
 */
public class UpdateFileHelper {
    /**
     * Entries may take the form "index&&&path"; the part before the separator becomes the file's
     * index and the part after is the path. String.split takes a regex, and "&&&" has no special
     * characters, so it matches literally.
     */
    private final String mSymbol = "&&&";          //这个就是标识符
    /**
     * Message codes for mHandler, posted from the status callback and from the chunk upload
     * thread.
     */
    private static final int FILE_UPLOAD_COMPLATAED = 8001;
    private static final int FILE_UPLOAD_LOADING = 8002;
    private static final int FILE_UPLOAD_FAILUE = 8003;
    private static final int FILE_UPLOAD_ALREADY = 8004;
    private FilePresenter mFilePresenter;
    private OkHttpClient mClient;
    private Context mContext;
    /**
     * 100 * 1024 * 1024 = 104,857,600 bytes; getFileBlock also allocates a buffer of this size for
     * every chunk it reads.
     */
    private int mBlockLength;                //文件分块长度（100M）
    /**
     * Set for each file in the status callback and read by getFilePercent on the upload thread.
     */
    private int mChuncks;                    //文件总块数
    /**
     * Raw entry strings, possibly with an index prefix; their order is the upload order.
     */
    private List<String> mUploadFiles;       //需要上传的文件集合
    /**
     * Entries whose path has no local file; after a run, the new results are appended to this list
     * and it is what the listener receives.
     */
    private List<FileUploadBean> mAlreadyUploadFiles;  //已经上传文件集合
    /**
     * One entry per processed file; failures are added as placeholders with an empty id and
     * removed at the end.
     */
    private List<FileUploadBean> mResultFiles;         //上传接口返回文件
    private OnFileUploadListener mOnFileUploadListener;
    /**
     * Position in mUploadFiles of the file being uploaded; only the handler advances it.
     */
    private int mUpdateFileCount = 0;   //已经上传的文件数量
    /**
     * Size of the whole input batch, including entries with no local file.
     */
    private int mTotalCount = 0;        //要上传的文件总数

    private final String mFileUploadUrl;    //上传文件地址
    private final String mProjectId;        //项目ID
    private final String mAuthorization;

    /**
     * 文件上传接口
     */
    public interface OnFileUploadListener {
        /**
         * 成功上传回调
         *
         * @param isSuccess 是否上传成功
         * @param uploadedFiles 已上传的文件List
         */
        void onComplete(boolean isSuccess, List<FileUploadBean> uploadedFiles);
    }

    /**
     * The upload endpoint becomes the stored FileUrl + "/file/" + "api/v1/FlowJs/Upload", and the
     * stored token goes into the Authorization header of every chunk.
     */
    public UpdateFileHelper(Context context) {
        mContext = context;
        mBlockLength = 100 * 1024 * 1024;
        mClient = RetrofitService.mClient;
        mFilePresenter = new FilePresenter(context);
        mUploadFiles = new ArrayList<>();
        mResultFiles = new ArrayList<>();
        mAlreadyUploadFiles = new ArrayList<>();

        // Fixed value sent as the ProjectId header on each chunk request.
        mProjectId = "Mzg3MGM2NDgtNGFlYS00Yjg1LWJhM2YtZjJmNjNiOTYxMzZh";
        mFileUploadUrl = SharedPreferHelper.getParameter(context, "FileUrl", "") + "/file/";
        mAuthorization = (String) SharedPreferHelper.getParameter(context, "BimToken", "");
    }

    /**
     * 设置要上传的多个文件
     *
     * @param uploadFiles 要上传的文件List
     */
    public void setUploadFiles(List<FileUploadBean> uploadFiles) {
        // Counters and lists are reset so that a new batch (an empty one too) does not mix with
        // an earlier one.
        mUpdateFileCount = 0;
        // upload compares this count with mAlreadyUploadFiles when nothing is queued.
        mTotalCount = uploadFiles == null ? 0 : uploadFiles.size();
        mUploadFiles.clear();
        mResultFiles.clear();
        mAlreadyUploadFiles.clear();
        if (uploadFiles == null || uploadFiles.size() <= 0) return;
        // A stored string keeps its index prefix, so uploadFile can recover the index later; only
        // the existence check uses the bare path.
        uploadFiles.forEach(fileBean -> {
            String filePath = fileBean.getUrl();
            // Example: "3&&&/sdcard/a.jpg" is checked as "/sdcard/a.jpg" but queued unchanged.
            if (filePath.contains(mSymbol)) {
                filePath = filePath.split(mSymbol)[1];
            }
            // A path with no local file is taken as a remote file that is already uploaded, so it
            // is never sent.
            if (new File(filePath).exists()) {
                mUploadFiles.add(fileBean.getUrl());
            } else {
                mAlreadyUploadFiles.add(fileBean);
            }
        });
    }

    /**
     * 设置要上传的单个文件
     *
     * @param filePath
     */
    public void setUploadFile(String filePath) {
        // A null or empty path returns without resetting anything, so the previous batch state
        // stays in place.
        if (!TextUtils.isEmpty(filePath)) {
            setUploadFiles(Collections.singletonList(new FileUploadBean(filePath)));
        }
    }

    /**
     * 开始上传（必须调用前先设置文件）
     *
     * @param listener
     */
    public void upload(OnFileUploadListener listener) {
        // Only the first queued file starts here; each later file is started by the handler after
        // the previous one finishes.
        if (mUploadFiles.size() > 0) {
            UIHelper.showOnLoadingDialog(mContext, "文件上传中...", true);
            mOnFileUploadListener = listener;
            uploadFile(mUploadFiles.get(mUpdateFileCount));
        } else {
            if (listener != null) {
                // With no local file, the call succeeds only if every input entry landed in the
                // already uploaded list; for an empty batch, both counts are 0, so it reports true
                // with an empty list.
                if (mTotalCount == mAlreadyUploadFiles.size()) {
                    listener.onComplete(true, mAlreadyUploadFiles);
                } else {
                    listener.onComplete(false, null);
                }
            }
        }
    }


    /**
     * 异步上传文件
     */
    private void uploadFile(String filePath) {
        File compressFile;
        // -1 marks an entry without an index prefix and is carried through as the result's index.
        int mainIndex = -1;
        if (filePath.contains(mSymbol)) {
            // A non-numeric prefix makes Integer.parseInt throw NumberFormatException here.
            mainIndex = Integer.parseInt(filePath.split(mSymbol)[0]);
            filePath = filePath.split(mSymbol)[1];
        }
        //如果不是视频,就压缩
        if (filePath.contains(".mp4") || !(filePath.endsWith("png") || filePath.endsWith("jpg") || filePath.endsWith("jpeg"))) {
            compressFile = new File(filePath);
        } else {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            compressFile = BitmapHelper.compressImage(bitmap, filePath);
        }
        String uploadUrl = mFileUploadUrl;
        int fileIndex = mainIndex;
        // The hash, chunk count and upload all use the compressed file, not the original path.
        uploadFileStatus(uploadUrl, compressFile, fileIndex);
    }


    /**
     * 上传文件分块
     *
     * @param uploadUrl    地址
     * @param upLoadFile   文件
     * @param fileIndex    文件在集合中的下标
     */
    private void uploadFileStatus(String uploadUrl, File upLoadFile, int fileIndex) {
        // The flag is set for the duration of this file's upload and reset to false on each exit
        // path below.
        HcpdmApplication.isBimApi = true;
        // The MD5 of the whole file is computed on the calling thread before the query is sent.
        mFilePresenter.getUploadFileStatus(StringHelper.md5(upLoadFile), getFileChuncks(upLoadFile), new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                FileUploadStatus fileUploadStatus = (FileUploadStatus) entity;
                //判断是否查询成功
                if (!fileUploadStatus.isSuccess()) {
                    HcpdmApplication.isBimApi = false;
                    mHandler.sendEmptyMessage(FILE_UPLOAD_FAILUE);
                } else {
                    //状态2为曾经上传的文件
                    if (fileUploadStatus.getItem().getStatus() == 2) {
                        HcpdmApplication.isBimApi = false;
                        Message message = new Message();
                        message.obj = new Gson().toJson(fileUploadStatus);
                        message.arg1 = fileIndex;
                        message.what = FILE_UPLOAD_ALREADY;
                        mHandler.sendMessage(message);
                    } else {
                        String filePathStr = upLoadFile.getAbsolutePath();
                        // Example: "/sdcard/x/a.jpg" gives name "a.jpg" and extension ".jpg"; a
                        // path with no dot gives an empty extension.
                        String fileName = filePathStr.substring(filePathStr.lastIndexOf("/") + 1);//获得文件名
                        String fileExtension = filePathStr.lastIndexOf(".") < 0 ? "" : filePathStr.substring(filePathStr.lastIndexOf("."));//获得文件扩展名

                        String fileHash = StringHelper.md5(upLoadFile);
                        // Ceiling division: a 250 MiB file gives 2 full chunks plus a remainder,
                        // so 3 chunks numbered 0 to 2.
                        mChuncks = getFileChuncks(upLoadFile);

                        //分块序号列表
                        List<Integer> integerList = new ArrayList<>();
                        for (int i = 0; i <= mChuncks - 1; i++) {
                            integerList.add(i);
                        }
                        /**
                         * 分块上传
                         */
                        new Thread(() -> {
                            for (int i = 0; i <= (integerList.size() - 1); i++) {
                                try {
                                    int chunkNumber = integerList.get(i);
                                    // The offset is computed as a long because chunk 21 starts at
                                    // 2,202,009,600 bytes, which is more than Integer.MAX_VALUE.
                                    byte[] buff = getFileBlock((long) chunkNumber * mBlockLength, upLoadFile, mBlockLength);
                                    // A null block means the offset is at or past the end of the
                                    // file, so that chunk is skipped without a message.
                                    if (buff != null) {
                                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                        builder.addPart(
                                                Headers.of("Content-Disposition", "form-data; name=FileExtention"),
                                                RequestBody.create(null, fileExtension));
                                        builder.addPart(
                                                Headers.of("Content-Disposition", "form-data; name=FileHash"),
                                                RequestBody.create(null, fileHash));
                                        builder.addPart(
                                                Headers.of("Content-Disposition", "form-data; name=ChunkHash"),
                                                RequestBody.create(null, StringHelper.md5(buff)));
                                        builder.addPart(
                                                Headers.of("Content-Disposition", "form-data; name=TotalChunks"),
                                                RequestBody.create(null, String.valueOf(mChuncks)));
                                        builder.addPart(
                                                Headers.of("Content-Disposition", "form-data; name=ChunkNumber"),
                                                RequestBody.create(null, String.valueOf(chunkNumber)));
                                        builder.addPart(
                                                Headers.of("Content-Disposition", "form-data; name=CurrentChunkSize"),
                                                RequestBody.create(null, String.valueOf(buff.length)));
                                        builder.addPart(
                                                Headers.of("Content-Disposition", "form-data; name=FileName"),
                                                RequestBody.create(null, fileName));
                                        builder.addPart(
                                                Headers.of("Content-Disposition", "form-data; name=Tags"),
                                                RequestBody.create(null, "500103,ARCHIVAL_PHASE,BUILDING"));
                                        // The only binary part: the chunk bytes under the file
                                        // name.
                                        builder.addFormDataPart("Chunk", fileName,
                                                RequestBody.create(MediaType.parse("file/*"), buff));

                                        Request request = new Request.Builder()
                                                .url(uploadUrl + "api/v1/FlowJs/Upload")
                                                .addHeader("Authorization", mAuthorization)
                                                .addHeader("ProjectId", mProjectId)
                                                .addHeader("url_name", "file")
                                                .post(builder.build())
                                                .build();

                                        // A blocking call, which is why the chunks run off the
                                        // main thread.
                                        Response response = mClient.newCall(request).execute();
                                        // A body that parses as a success with an item means the
                                        // server returned the stored file record, which is posted
                                        // as completion. Any other 2xx body is posted as progress.
                                        if (response.isSuccessful()) {
                                            Message message = new Message();
                                            if (response.body() != null) {
                                                // OkHttp's ResponseBody.string() reads the whole
                                                // body and closes it, so it is read only once.
                                                String result = response.body().string();
                                                if (!TextUtils.isEmpty(result)) {
                                                    FileUploadEntity fileUploadEntity = new Gson().fromJson(result, FileUploadEntity.class);
                                                    if (fileUploadEntity != null && fileUploadEntity.isSuccess() && fileUploadEntity.getItem() != null) {
                                                        message.obj = result;
                                                        message.arg1 = fileIndex;
                                                        message.what = FILE_UPLOAD_COMPLATAED;
                                                    } else {
                                                        // Progress after i + 1 chunks; with 3 chunks, the
                                                        // first gives 1 / 3 * 100 = 33.3, formatted as "33".
                                                        message.obj = getFilePercent(i + 1);
                                                        message.what = FILE_UPLOAD_LOADING;
                                                    }
                                                } else {
                                                    message.obj = getFilePercent(i + 1);
                                                    message.what = FILE_UPLOAD_LOADING;
                                                }
                                            } else {
                                                message.obj = getFilePercent(i + 1);
                                                message.what = FILE_UPLOAD_LOADING;
                                            }
                                            mHandler.sendMessage(message);
                                        } else {
                                            // Like an exception, a non-2xx status posts a
                                            // failure and stops the loop, so no later chunks
                                            // are sent.
                                            response.close();
                                            mHandler.sendEmptyMessage(FILE_UPLOAD_FAILUE);
                                            break;
                                        }
                                    }
                                } catch (Exception e) {
                                    // Exceptions include the RuntimeException thrown by
                                    // getFileBlock on a read error; a failure is posted and the
                                    // remaining chunks are not sent.
                                    mHandler.sendEmptyMessage(FILE_UPLOAD_FAILUE);
                                    e.printStackTrace();
                                    break;
                                }
                            }
                            // Runs after the loop, whether it finished or broke out.
                            HcpdmApplication.isBimApi = false;
                        }).start();
                    }
                }
            }

            @Override
            public void onError(String failueJson) {
                // A query error reports false to the listener right away, and no later file in the
                // queue is started.
                HcpdmApplication.isBimApi = false;
                if (mOnFileUploadListener != null) {
                    mOnFileUploadListener.onComplete(false, null);
                    UIHelper.hideOnLoadingDialog();
                }
            }
        });
    }

    /**
     * 获取文件分块总数
     *
     * @param upLoadFile
     * @return
     */
    private int getFileChuncks(File upLoadFile) {
        // Examples: exactly 104,857,600 bytes gives 1 chunk, one byte more gives 2, and an empty
        // file gives 0.
        if (upLoadFile.length() % mBlockLength == 0) return (int) (upLoadFile.length() / mBlockLength);
        return (int) (upLoadFile.length() / mBlockLength) + 1;
    }

    /**
     * 成功百分比
     *
     * @param percent
     * @return
     */
    private String getFilePercent(int percent) {
        // DecimalFormat rounds half-even with no decimals: 2 of 3 chunks is 66.67, which gives
        // "67".
        if (percent >= mChuncks) return "100";
        double val = mChuncks * 1.0;
        return val > 0
                ? new DecimalFormat("0").format(percent * 1.0 / val * 100)
                : "0";
    }

    /**
     * 分块读取数据
     *
     * @param offset
     * @param file
     * @param length
     * @return
     */
    private byte[] getFileBlock(long offset, File file, int length) {
        // A full-size buffer is allocated even for a short last chunk, then copied to the exact
        // length.
        byte[] buffer = new byte[length];
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(file, "r");
            raf.seek(offset);
            // One read call; the count it returns becomes the chunk length.
            int read = raf.read(buffer);
            // RandomAccessFile.read returns -1 when the seek position is at or past the end of the
            // file.
            if (read == -1) {
                return null;
            } else if (read != length) {
                byte[] newBuffer = new byte[read];
                System.arraycopy(buffer, 0, newBuffer, 0, read);
                return newBuffer;
            } else {
                return buffer;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown unchecked so the upload thread's catch posts a failure.
            throw new RuntimeException(e);
        } finally {
            // The file is closed in finally on every path, including the rethrow.
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Lets callers build "index&&&path" entries with the same separator.
     */
    public String getSymbol() {
        return mSymbol;
    }

    /**
     * Bound to the main looper, so state changes, the dialog and listener calls run on the UI
     * thread, in the order messages arrive.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FILE_UPLOAD_COMPLATAED: {
                    // The JSON posted by the chunk thread is parsed again here to build the result
                    // record.
                    FileUploadEntity fileUploadEntity = new Gson().fromJson((String) msg.obj, FileUploadEntity.class);
                    if (fileUploadEntity != null && fileUploadEntity.getItem() != null) {
                        String id = fileUploadEntity.getItem().getId();
                        String name = fileUploadEntity.getItem().getName();
                        String url = fileUploadEntity.getItem().getUrl();
                        int size = fileUploadEntity.getItem().getSize();
                        // Index from the "index&&&path" prefix, or -1 without one.
                        int index = msg.arg1;
                        String hash = fileUploadEntity.getItem().getHash();
                        String type = fileUploadEntity.getItem().getType();
                        String path = fileUploadEntity.getItem().getPath();
                        String createdUserName = fileUploadEntity.getItem().getCreatedUserName();
                        FileUploadBean resultFileBean = new FileUploadBean(id, name, url, size, index, hash, type, path, createdUserName);
                        mResultFiles.add(resultFileBean);
                        // Advancing the counter and starting the next file is what chains the
                        // uploads.
                        mUpdateFileCount++;
                        if (mUpdateFileCount < mUploadFiles.size()) {
                            uploadFile(mUploadFiles.get(mUpdateFileCount));
                        }
                    } else {
                        // Adds a placeholder without advancing mUpdateFileCount or starting the
                        // next file.
                        mResultFiles.add(new FileUploadBean("", "", ""));
                    }
                    break;
                }
                // Progress values are not used, but the completion check below still runs for this
                // message.
                case FILE_UPLOAD_LOADING:
                    break;
                case FILE_UPLOAD_FAILUE:
                    // The empty-id placeholder keeps results aligned with the queue count, then
                    // the next file starts.
                    mResultFiles.add(new FileUploadBean("", "", ""));
                    mUpdateFileCount++;
                    if (mUpdateFileCount < mUploadFiles.size()) {
                        uploadFile(mUploadFiles.get(mUpdateFileCount));
                    }
                    break;
                case FILE_UPLOAD_ALREADY: {
                    // Here the file record sits one level deeper, under getItem().getFile().
                    FileUploadStatus fileUploadStatus = new Gson().fromJson((String) msg.obj, FileUploadStatus.class);
                    if (fileUploadStatus != null && fileUploadStatus.getItem() != null && fileUploadStatus.getItem().getFile() != null) {
                        String id = fileUploadStatus.getItem().getFile().getId();
                        String name = fileUploadStatus.getItem().getFile().getName();
                        String url = fileUploadStatus.getItem().getFile().getUrl();
                        String hash = fileUploadStatus.getItem().getFile().getHash();
                        String type = fileUploadStatus.getItem().getFile().getType();
                        String path = fileUploadStatus.getItem().getFile().getPath();
                        String createdUserName = fileUploadStatus.getItem().getFile().getCreatedUserName();
                        int size = fileUploadStatus.getItem().getFile().getSize();
                        int index = msg.arg1;
                        FileUploadBean resultFileBean = new FileUploadBean(id, name, url, size, index, hash, type, path, createdUserName);
                        mResultFiles.add(resultFileBean);
                        mUpdateFileCount++;
                        if (mUpdateFileCount < mUploadFiles.size()) {
                            uploadFile(mUploadFiles.get(mUpdateFileCount));
                        }
                    } else {
                        mResultFiles.add(new FileUploadBean("", "", ""));
                    }
                    break;
                }
            }

            //上传结束回调
            if (mUploadFiles.size() == mResultFiles.size()) {
                boolean isSuccess = true;
                //失败的根据id为""删除，只保留正确数据
                int size = mResultFiles.size();
                // Iterating backwards keeps the indices that are still to visit valid while
                // entries are removed.
                for (int i = size - 1; i >= 0; i--) {
                    if (mResultFiles.get(i).getId().equals("")) {
                        mResultFiles.remove(i);
                    }
                }
                if (mOnFileUploadListener != null) {
                    UIHelper.hideOnLoadingDialog();
                    // Example: with 3 queued files and 1 failure, 2 records remain, so isSuccess
                    // is false, but the 2 records are still returned.
                    if (mUploadFiles.size() != mResultFiles.size()) {
                        isSuccess = false;
                    }

                    // The new records follow the entries already held, and the listener receives
                    // this same list object, not a copy.
                    mAlreadyUploadFiles.addAll(mResultFiles);
                    mOnFileUploadListener.onComplete(isSuccess, mAlreadyUploadFiles);
                }
            }
        }
    };
}
