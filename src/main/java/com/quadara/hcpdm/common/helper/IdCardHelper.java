package com.quadara.hcpdm.common.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;

import com.quadara.hcpdm.mvp.entity.IDCardBackEntity;
import com.quadara.hcpdm.mvp.entity.IDCardFrontEntity;
import com.quadara.hcpdm.ocr.camera.CameraActivity;
import com.quadara.hcpdm.youtu.YtSDKKit;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Step 1 of the real-name screens: photos of the ID card's front and back and of the face
 * (CameraActivity), and the card's text read by the YouTu ID-card OCR after each card photo.
 * The texts are kept as IDCardFrontEntity / IDCardBackEntity JSON ("FrontJson" / "BackJson").
 */
public class IdCardHelper {
    public static final int FRONT = 0;
    public static final int BACK = 1;
    public static final int FACE = 2;
    private static final int REQUEST_CODE = 1101;
    private static final String[] CONTENT_TYPES = {"IDCardFront", "IDCardBack", "general"};

    private final Activity mActivity;
    private final ImageView[] mImageViews;
    private final String[] mPaths = new String[3];
    private String mFrontJson;
    private String mBackJson;

    public IdCardHelper(Activity activity, ImageView front, ImageView back, ImageView face) {
        mActivity = activity;
        mImageViews = new ImageView[]{front, back, face};
    }

    public void capture(int side) {
        String file = System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(mActivity, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, new File(mActivity.getFilesDir(), file).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CONTENT_TYPES[side]);
        mActivity.startActivityForResult(intent, REQUEST_CODE + side);
    }

    /**
     * Returns false for results that are not a photo of this helper.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        int side = requestCode - REQUEST_CODE;
        if (side < FRONT || side > FACE) return false;
        if (resultCode != Activity.RESULT_OK || data == null) return true;
        mPaths[side] = data.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH);
        GlideHelper.loadLocalImage(mActivity, mImageViews[side], mPaths[side]);
        if (side != FACE) recognize(side);
        return true;
    }

    private void recognize(int side) {
        if (side == FRONT) mFrontJson = null;
        else mBackJson = null;
        YtSDKKit.getInstance().startProcesssWith(mActivity, YtSDKKit.YtSDKKitWorkMode.YT_SDK_WM_OCR_IDCARD,
                new YtSDKKit.IYtSDKKitResultListener() {
                    @Override
                    public void onProcessSucceed(HashMap<String, Object> resultDict) {
                        try {
                            JSONObject card = new JSONObject(String.valueOf(resultDict.get("info")));
                            if (side == FRONT) mFrontJson = frontJson(card);
                            else mBackJson = backJson(card);
                        } catch (JSONException e) {
                            UIHelper.showToast(mActivity, "身份证识别失败，请重新拍摄");
                        }
                    }

                    @Override
                    public void onProcessFailed(int errorCode, String message) {
                        UIHelper.showToast(mActivity, "身份证识别失败，请重新拍摄");
                    }
                });
    }

    /**
     * The OCR answer names the front fields name, sex, nation, birth, address and id.
     */
    private static String frontJson(JSONObject card) throws JSONException {
        return new JSONObject()
                .put("name", words(card.optString("name")))
                .put("gender", words(card.optString("sex")))
                .put("ethnic", words(card.optString("nation")))
                .put("birthday", words(date(card.optString("birth"))))
                .put("address", words(card.optString("address")))
                .put("idNumber", words(card.optString("id")))
                .toString();
    }

    /**
     * The back has authority and valid_date ("2015.07.08-2035.07.08").
     */
    private static String backJson(JSONObject card) throws JSONException {
        String[] period = card.optString("valid_date").split("-", 2);
        return new JSONObject()
                .put("issueAuthority", words(card.optString("authority")))
                .put("signDate", words(date(period[0])))
                .put("expiryDate", words(period.length > 1 ? date(period[1]) : ""))
                .toString();
    }

    private static JSONObject words(String text) throws JSONException {
        return new JSONObject().put("words", text);
    }

    private static String date(String text) {
        return text.replace('.', '-').replace('/', '-');
    }

    /**
     * All three photos are taken and both sides of the card are read.
     */
    public boolean isComplete() {
        return mPaths[FRONT] != null && mPaths[BACK] != null && mPaths[FACE] != null
                && mFrontJson != null && mBackJson != null;
    }

    public String getPath(int side) {
        return mPaths[side];
    }

    public String getFrontJson() {
        return mFrontJson;
    }

    public String getBackJson() {
        return mBackJson;
    }

    public IDCardFrontEntity getFront() {
        return new Gson().fromJson(mFrontJson, IDCardFrontEntity.class);
    }

    public IDCardBackEntity getBack() {
        return new Gson().fromJson(mBackJson, IDCardBackEntity.class);
    }

    /**
     * 1 male, 0 female, 2 unknown.
     */
    public int getGender() {
        String gender = getFront().getGender().getWords();
        return "男".equals(gender) ? 1 : "女".equals(gender) ? 0 : 2;
    }

    /**
     * Shows the panel of the given step (1 to 3) of a three-step form: the step marks and the
     * lines up to it in the main colour, the rest grey; the button reads 下一步, 提交 or 完成.
     */
    public static void showStep(int step, View[] panels, TextView[] marks, View[] lines, Button next) {
        for (int i = 0; i < panels.length; i++) {
            panels[i].setVisibility(i + 1 == step ? View.VISIBLE : View.GONE);
        }
        for (int i = 0; i < marks.length; i++) {
            marks[i].setTextColor(marks[i].getContext().getResources().getColor(i / 2 < step ? R.color.main_color : R.color.grey_99));
        }
        for (int i = 0; i < lines.length; i++) {
            lines[i].setBackgroundColor(lines[i].getContext().getResources().getColor(step > i + 1 ? R.color.main_color : R.color.grey_99));
        }
        next.setText(step == 1 ? "下一步" : step == 2 ? "提交" : "完成");
    }
}
