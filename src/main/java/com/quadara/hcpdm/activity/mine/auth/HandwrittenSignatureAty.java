/*
 * Lets the user draw a signature on a SignatureView and hands the resulting file back to the
 * calling activity. startForResult opens the screen under REQUEST_CODE. The confirm button asks
 * the view for its file and returns it with RESULT_OK, and getResult reads that file out of the
 * returned intent.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.widget.SignatureView;

import java.io.File;

public class HandwrittenSignatureAty extends BaseActivity {
    /**
     * Callers compare this code in onActivityResult before they call getResult.
     */
    public static final int REQUEST_CODE = 0x458;
    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_btn_right)
    ImageButton commonBtnRight;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.sv_text)
    SignatureView svText;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    public static void startForResult(BaseActivity activity) {
        Intent intent = new Intent(activity, HandwrittenSignatureAty.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public static File getResult(Intent intent) {
        // Reads the "file" extra, the same key the confirm branch writes. The cast assumes the
        // extra holds a File.
        return (File) intent.getSerializableExtra("file");
    }

    @Override
    protected boolean setAutoOrientation() {
        return true;
    }

    @Override
    protected int getLayoutById() {
        return R.layout.handwritten_signature_aty;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        commonTxtTitle.setText("手写签名");
    }


    @OnClick({R.id.common_btn_back, R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                // Back finishes without setting a result, so the caller gets the default cancelled
                // result.
                finish();
                break;
            case R.id.btn_cancel:
                svText.clear();
                break;
            case R.id.btn_confirm:
                // The file arrives through a callback, so the result is set and the screen closes
                // only when the view reports the file, not at the moment of the tap.
                svText.getFile(file -> {
                    Intent intent = new Intent();
                    intent.putExtra("file", file);
                    setResult(RESULT_OK, intent);
                    finish();
                });
                break;
        }
    }
}
