// Plain stand-in for the network helper of Tencent's YouTu SDK (com.tencent.youtu.sdkkitframework), which no registry here serves: only the members this app calls.
// There is no vendor service here: every request is answered at once, an ID-card OCR request with
// the card's fields, any other with an empty JSON result.
package com.tencent.youtu.sdkkitframework.net;

import android.util.Base64;

import com.tencent.youtu.sdkkitframework.framework.YtSDKKitFramework;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class YtSDKKitNetHelper {
    private static final YtSDKKitNetHelper INSTANCE = new YtSDKKitNetHelper();
    /** The labels printed on an ID card (front, then back) and the OCR answer's names for their values. */
    private static final String[][] CARD_FIELDS = {{"姓名", "name"}, {"性别", "sex"}, {"民族", "nation"}, {"出生", "birth"},
            {"住址", "address"}, {"公民身份号码", "id"}, {"签发机关", "authority"}, {"有效期限", "valid_date"}};

    public static YtSDKKitNetHelper getInstance() {
        return INSTANCE;
    }

    public void sendNetworkRequest(String httpMethod, String request, HashMap<String, String> headers,
                                   YtSDKKitFramework.IYtSDKKitNetResponseParser parser) {
        JSONObject answer = new JSONObject();
        try {
            JSONObject body = new JSONObject(request);
            if (body.has("image")) answer = readCard(new String(Base64.decode(body.getString("image"), Base64.DEFAULT), StandardCharsets.UTF_8));
        } catch (JSONException | IllegalArgumentException e) {
            // not a request of this stand-in's form: the empty answer
        }
        parser.onNetworkResponseEvent(answer.toString());
    }

    /**
     * No pixels are recognised here: the frame is taken as the text printed on the card, one
     * "label value" a line, and each value is named by its label as the vendor's ID-card OCR does.
     */
    private static JSONObject readCard(String text) throws JSONException {
        JSONObject card = new JSONObject();
        for (String line : text.split("\n")) {
            for (String[] field : CARD_FIELDS) {
                if (line.trim().startsWith(field[0])) card.put(field[1], line.trim().substring(field[0].length()).trim());
            }
        }
        return card;
    }
}
