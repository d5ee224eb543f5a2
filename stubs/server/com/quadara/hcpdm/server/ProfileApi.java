// A stand-in for the app's API server: my profile, phone binding by SMS code, password, real-name authentication and face registration.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.HexFormat;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * User, Profile, Sms and Digitization routes over the caller's "users" row (name, avatar, phoneNumber,
 * emailAddress, positionId, gender), the "smsCodes" table (phoneNumber, code, creationTime: the
 * stand-in's SMS, each code also printed on standard output), the "authentications" table (a user's
 * real-name record: ID card fields, photo urls, certificateList, status) and the "faces" table (a
 * user's registered face: userId, projectId, actionVideo, creationTime; DoFaceMatch compares with
 * it). The user id and phone number the app encrypts (EncryptHelper: AES/ECB/PKCS5 with the shared
 * key, hex) are read back with the same scheme.
 */
class ProfileApi {

    /** EncryptHelper's key, shared with the app. */
    private static final String KEY = "change-this-key!";
    /** Authentication status: none submitted, under review, passed, rejected. */
    private static final int NONE = 1, REVIEW = 2, PASSED = 3;
    private static final Duration CODE_VALID = Duration.ofMinutes(5);
    private static final String[] PROFILE = {"name", "avatar", "emailAddress", "positionId", "gender"};
    private static final String[] IDENTITY = {"name", "gender", "nation", "birthday", "address", "phoneNumber", "idCard",
            "licenceIssuingAuthority", "idExpiryDate", "photoUrl", "idPhotoUrl", "idBackPhotoUrl"};

    private final ApiServer server;
    private final Store store;
    private final SecureRandom random = new SecureRandom();

    ProfileApi(ApiServer server) {
        this.server = server;
        this.store = server.data();
        server.route("POST " + API + "User/QueryUserForEdit", true, this::userForEdit);
        server.route("PUT " + API + "Profile/UpdateUserProfile", true, this::updateProfile);
        server.route("POST " + API + "Profile/ChangePassword", true, this::changePassword);
        server.route("POST " + API + "Sms/SendCaptcha", false, this::sendCaptcha);
        // Unbinds the caller's phone; the app calls it before binding another number.
        server.route("POST " + API + "User/UnbindSpdUser", true, c -> {
            c.user().addProperty("phoneNumber", "");
            return null;
        });
        server.route("POST " + API + "User/BindPhoneNumber", true, this::bindPhone);
        server.route("GET " + API + "User/GetAuthenticationStatus", true, this::authenticationStatus);
        server.route("POST " + API + "Projects/QueryProjectUserDetailById", true, this::projectUserDetail);
        server.route("POST " + API + "User/CreateOrUpdateAuthentication", true, this::saveAuthentication);
        server.route("GET " + API + "User/GetUserAuthenticationById", true, this::authentication);
        server.route("POST " + API + "Digitization/DoFaceRegisterOrUpdate", true, this::registerFace);
    }

    /** Reads back a field the app encrypted with EncryptHelper. */
    private static String decrypt(String hex) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(HexFormat.of().parseHex(hex.toLowerCase())), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiServer.ApiError("参数无效", "无法解密: " + hex);
        }
    }

    // ----- profile

    private Object userForEdit(ApiServer.Call c) {
        String id = decrypt(text(c.q(), "id"));
        if (!id.equals(c.me())) throw new ApiServer.ApiError("只能查看自己的账户信息", id);
        JsonObject user = new JsonObject();
        for (String field : PROFILE) user.add(field, c.user().get(field));
        user.addProperty("phoneNumber", text(c.user(), "phoneNumber"));
        JsonObject result = new JsonObject();
        result.add("user", user);
        return result;
    }

    /** Name, avatar (a stored file), email, position and gender; the phone only changes by SMS code. */
    private Object updateProfile(ApiServer.Call c) {
        JsonObject q = c.q(), user = c.user();
        String email = text(q, "emailAddress"), avatar = text(q, "avatar");
        if (text(q, "name").isBlank()) throw new ApiServer.ApiError("姓名不能为空", q.toString());
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiServer.ApiError("邮箱格式不正确", email);
        if (!email.isEmpty() && store.table("users").stream().anyMatch(u -> u != user && email.equals(text(u, "emailAddress")))) {
            throw new ApiServer.ApiError("邮箱已被其他账户使用", email);
        }
        if (!avatar.isEmpty() && store.find("files", "url", avatar) == null) throw new ApiServer.ApiError("头像文件不存在", avatar);
        if (!text(q, "phoneNumber").equals(text(user, "phoneNumber"))) {
            throw new ApiServer.ApiError("手机号须通过验证码绑定", text(q, "phoneNumber"));
        }
        for (String field : PROFILE) if (q.has(field)) user.add(field, q.get(field));
        return null;
    }

    /** Both passwords come as upper-case MD5; the new one's hash is kept for the next login. */
    private Object changePassword(ApiServer.Call c) {
        if (!ApiServer.passwordHash(c.user()).equals(text(c.q(), "currentPassword"))) {
            throw new ApiServer.ApiError("原密码错误", "请输入正确的原密码");
        }
        c.user().addProperty("passwordHash", text(c.q(), "newPassword"));
        return null;
    }

    // ----- phone

    private Object sendCaptcha(ApiServer.Call c) {
        String phone = decrypt(text(c.q(), "phoneNumber"));
        if (!phone.matches("1\\d{10}")) throw new ApiServer.ApiError("手机号格式不正确", phone);
        String code = String.format("%06d", random.nextInt(1_000_000));
        store.table("smsCodes").removeIf(s -> text(s, "phoneNumber").equals(phone));
        JsonObject sms = new JsonObject();
        sms.addProperty("phoneNumber", phone);
        sms.addProperty("code", code);
        sms.addProperty("creationTime", LocalDateTime.now().toString());
        store.table("smsCodes").add(sms);
        System.out.println("SMS to " + phone + ": 验证码 " + code);
        return true;
    }

    private Object bindPhone(ApiServer.Call c) {
        String phone = text(c.q(), "phoneNumber");
        JsonObject sms = store.find("smsCodes", "phoneNumber", phone);
        if (sms == null || !text(sms, "code").equals(text(c.q(), "code"))
                || LocalDateTime.parse(text(sms, "creationTime")).plus(CODE_VALID).isBefore(LocalDateTime.now())) {
            throw new ApiServer.ApiError("验证码错误或已过期", phone);
        }
        if (store.table("users").stream().anyMatch(u -> u != c.user() && phone.equals(text(u, "phoneNumber")))) {
            throw new ApiServer.ApiError("该手机号已绑定其他账户", phone);
        }
        store.table("smsCodes").remove(sms);
        c.user().addProperty("phoneNumber", phone);
        return true;
    }

    // ----- real-name authentication

    private JsonObject record(String userId) {
        return store.find("authentications", "userId", userId);
    }

    private int status(String userId) {
        JsonObject record = record(userId);
        return record == null ? NONE : number(record, "status");
    }

    private boolean hasFace(String userId) {
        return store.find("faces", "userId", userId) != null;
    }

    private Object authenticationStatus(ApiServer.Call c) {
        JsonObject result = new JsonObject();
        result.addProperty("contactStatus", !text(c.user(), "phoneNumber").isEmpty());
        result.addProperty("faceStatus", hasFace(c.me()));
        result.addProperty("authenticationStatus", status(c.me()));
        return result;
    }

    /** A project member's real-name state: done when the phone is bound, the identity passed and the face registered. */
    private Object projectUserDetail(ApiServer.Call c) {
        String userId = text(c.q(), "userId");
        if (server.membership(text(c.q(), "projectId"), userId) == null) {
            throw new ApiServer.ApiError("未找到该项目成员", text(c.q(), "projectId") + " " + userId);
        }
        JsonObject user = store.find("users", "primaryId", userId);
        JsonObject result = new JsonObject();
        result.addProperty("status", !text(user, "phoneNumber").isEmpty() && status(userId) == PASSED && hasFace(userId));
        return result;
    }

    /** A new or corrected (after rejection) identity goes to review; its photos must be stored files. */
    private Object saveAuthentication(ApiServer.Call c) {
        JsonObject q = c.q();
        int status = status(c.me());
        if (status == REVIEW || status == PASSED) {
            throw new ApiServer.ApiError(status == REVIEW ? "实名信息审核中，请勿重复提交" : "实名信息已通过认证", "status " + status);
        }
        if (text(q, "name").isBlank() || !text(q, "idCard").matches("\\d{17}[\\dXx]")) {
            throw new ApiServer.ApiError("姓名或身份证号码不正确", text(q, "name") + " " + text(q, "idCard"));
        }
        JsonArray certificates = array(q, "certificateList");
        for (String photo : new String[]{text(q, "photoUrl"), text(q, "idPhotoUrl"), text(q, "idBackPhotoUrl")}) {
            if (store.find("files", "url", photo) == null) throw new ApiServer.ApiError("请上传身份证正反面及本人照片", photo);
        }
        for (JsonElement certificate : certificates) {
            for (String url : text(certificate.getAsJsonObject(), "urls").split(",")) {
                if (store.find("files", "url", url) == null) throw new ApiServer.ApiError("证书图片未上传", url);
            }
        }
        store.table("authentications").removeIf(r -> text(r, "userId").equals(c.me()));
        JsonObject record = new JsonObject();
        record.addProperty("id", UUID.randomUUID().toString());
        record.addProperty("userId", c.me());
        for (String field : IDENTITY) record.add(field, q.get(field));
        record.add("certificateList", certificates);
        record.addProperty("status", REVIEW);
        record.addProperty("creationTime", LocalDateTime.now().toString());
        store.table("authentications").add(record);
        return null;
    }

    private Object authentication(ApiServer.Call c) {
        String id = c.param("id");
        if (!id.equals(c.me())) throw new ApiServer.ApiError("只能查看自己的实名信息", id);
        JsonObject record = record(id);
        if (record == null) throw new ApiServer.ApiError("尚未提交实名信息", id);
        JsonObject result = record.deepCopy();
        result.addProperty("faceStatus", hasFace(id));
        return result;
    }

    /** Registers (or replaces) the caller's face from the liveness video, once the identity has passed. */
    private Object registerFace(ApiServer.Call c) {
        String projectId = text(c.q(), "projectId");
        if (server.membership(projectId, c.me()) == null) throw new ApiServer.ApiError("未找到该项目成员", projectId);
        if (status(c.me()) != PASSED) throw new ApiServer.ApiError("请先通过实名信息认证", "status " + status(c.me()));
        byte[] video;
        try {
            video = Base64.getDecoder().decode(text(c.q(), "actionVideo"));
        } catch (IllegalArgumentException e) {
            video = new byte[0];
        }
        if (video.length == 0) throw new ApiServer.ApiError("人脸视频无效", "actionVideo");
        store.table("faces").removeIf(f -> text(f, "userId").equals(c.me()));
        JsonObject face = new JsonObject();
        face.addProperty("userId", c.me());
        face.addProperty("projectId", projectId);
        face.addProperty("actionVideo", text(c.q(), "actionVideo"));
        face.addProperty("creationTime", LocalDateTime.now().toString());
        store.table("faces").add(face);
        return null;
    }
}
