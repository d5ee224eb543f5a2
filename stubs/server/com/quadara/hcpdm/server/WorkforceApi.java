// A stand-in for the app's API server: a project's workforce (roster, teams, real-name registration, pushes to the gates and the committee, gate attendance and entries) and user feedback.
package com.quadara.hcpdm.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import static com.quadara.hcpdm.server.ApiServer.API;
import static com.quadara.hcpdm.server.Store.array;
import static com.quadara.hcpdm.server.Store.number;
import static com.quadara.hcpdm.server.Store.text;

/**
 * Routes over "roster" (the people registered in a project: id, projectId, name, type 1-7 with 2 and 7
 * the workers, status 1 on site / 2 left / 3 barred, deviceStatus 1 on the gates / 2 not, teamId,
 * majorId, position and the real-name fields and photos), "teams", "majors", "organizationUserTypes"
 * (the person types each organization type registers), "gateRecords" (what the gates logged:
 * serialNumber, rosterId, name, inOrOut 1 in / 2 out, recordTime; the seed rows stand in for the
 * gates), "pushes" and "feedbacks". Gates are "machines" rows of type 4, online with status 2.
 * Reading needs membership of the project; changing its people needs its manager, a special member
 * or the CI.PI.User code.
 */
class WorkforceApi {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int ON_SITE = 1, PUSHED = 1, NOT_PUSHED = 2, GATE = 4, ONLINE = 2, IN = 1, OUT = 2;

    private final ApiServer server;
    private final Store store;

    WorkforceApi(ApiServer server) {
        this.server = server;
        this.store = server.data();
        String thirdParty = API + "ThirdParty/";
        server.route("POST " + thirdParty + "QueryProjectUsersPagedList", true, this::people);
        server.route("POST " + thirdParty + "QueryProjectUsersDetail", true, c -> {
            JsonObject person = person(text(c.q(), "userId"));
            if (!text(person, "projectId").equals(text(c.q(), "projectId"))) throw new ApiServer.ApiError("人员不存在", text(c.q(), "userId"));
            server.memberOf(text(person, "projectId"), c.me());
            return view(person);
        });
        server.route("POST " + thirdParty + "ModifyProjectUsersDetail", true, this::modify);
        server.route("POST " + thirdParty + "ModifyProjectUsersPhoto", true, this::photo);
        server.route("DELETE " + thirdParty + "RemoveProjectUser", true, c -> {
            JsonObject person = person(c.param("id"));
            manager(c, text(person, "projectId"));
            store.table("roster").remove(person);
            return null;
        });
        server.route("POST " + thirdParty + "PushToDevice", true, c -> push(c, "device"));
        server.route("POST " + thirdParty + "PushToIoT", true, c -> push(c, "iot"));
        server.route("POST " + thirdParty + "QueryMajorsPagedList", true, c -> ApiServer.paged(store.table("majors").stream(), c.q(), "name"));
        server.route("POST " + thirdParty + "QueryTeamsPagedList", true, c -> {
            server.memberOf(text(c.q(), "projectId"), c.me());
            return ApiServer.paged(teams(text(c.q(), "projectId")).sorted(newest()), c.q(), "name");
        });
        server.route("POST " + thirdParty + "CreateOrModifyTeam", true, this::saveTeam);
        server.route("DELETE " + thirdParty + "RemoveTeam", true, c -> {
            JsonObject team = store.find("teams", "id", c.param("id"));
            if (team == null) throw new ApiServer.ApiError("班组不存在", c.param("id"));
            manager(c, text(team, "projectId"));
            if (store.table("roster").stream().anyMatch(p -> text(p, "teamId").equals(text(team, "id")))) {
                throw new ApiServer.ApiError("班组下还有人员，不能删除", text(team, "name"));
            }
            store.table("teams").remove(team);
            return null;
        });
        server.route("POST " + API + "Machine/CanRegisterRealName", true, c -> {
            server.memberOf(text(c.q(), "projectId"), c.me());
            if (gates(text(c.q(), "projectId")).isEmpty()) throw new ApiServer.ApiError("项目没有在线的采集设备", text(c.q(), "projectId"));
            return null;
        });
        // The person types the caller's organization registers (the app sends no project).
        server.route("POST " + API + "OrganizationUnit/QueryOrganizationUserTypePagedList", true, c -> {
            JsonArray types = new JsonArray();
            store.table("organizationUserTypes").stream()
                    .filter(t -> text(t, "organizationTypeId").equals(text(c.user(), "organizationTypeId")))
                    .sorted(Comparator.comparingInt(t -> number(t, "type")))
                    .forEach(t -> {
                        JsonObject type = new JsonObject();
                        type.addProperty("type", number(t, "type"));
                        type.addProperty("name", text(t, "name"));
                        types.add(type);
                    });
            return types;
        });
        server.route("POST " + thirdParty + "HasProjectUser", true, c -> {
            server.memberOf(text(c.q(), "projectId"), c.me());
            return registered(text(c.q(), "projectId"), text(c.q(), "idCard")) != null;
        });
        server.route("POST " + thirdParty + "CompareAndDetectFace", true, this::compareFaces);
        server.route("POST " + thirdParty + "ProjectUsersExtendsRegister", true, this::register);
        server.route("POST " + thirdParty + "QueryGateAttendanceReport", true, this::attendanceReport);
        server.route("POST " + thirdParty + "QueryGateAttendanceDetail", true, this::attendanceDetail);
        server.route("POST " + thirdParty + "QueryGateBySerialNoPagedList", true, this::entries);
        server.route("POST " + API + "Systems/CreateUserFeedback", true, c -> {
            JsonObject q = c.q();
            if (text(q, "name").isBlank() || text(q, "message").isBlank()) throw new ApiServer.ApiError("称呼和留言不能为空", q.toString());
            if (!text(q, "userId").equals(text(c.user(), "userId"))) throw new ApiServer.ApiError("用户不匹配", text(q, "userId"));
            JsonObject feedback = new JsonObject();
            feedback.addProperty("id", UUID.randomUUID().toString());
            feedback.addProperty("userId", text(q, "userId"));
            feedback.addProperty("creatorUserId", c.me());
            for (String field : new String[]{"name", "message", "appVersion"}) feedback.addProperty(field, text(q, field));
            feedback.addProperty("creationTime", now());
            store.table("feedbacks").add(feedback);
            return null;
        });
    }

    // ----- access

    private void manager(ApiServer.Call c, String projectId) {
        JsonObject member = server.memberOf(projectId, c.me());
        JsonObject project = store.find("projects", "id", projectId);
        boolean special = member.has("isSpecial") && member.get("isSpecial").getAsBoolean();
        if (!c.me().equals(text(project, "manageId")) && !special
                && !array(member, "permissionArray").contains(new JsonPrimitive("CI.PI.User"))) {
            throw new ApiServer.ApiError("没有人员管理权限", projectId);
        }
    }

    // ----- roster

    private JsonObject person(String id) {
        JsonObject person = store.find("roster", "id", id);
        if (person == null) throw new ApiServer.ApiError("人员不存在", id);
        return person;
    }

    private JsonObject registered(String projectId, String idCard) {
        return store.table("roster").stream()
                .filter(p -> text(p, "projectId").equals(projectId) && text(p, "idCard").equalsIgnoreCase(idCard))
                .findFirst().orElse(null);
    }

    private static boolean worker(JsonObject person) {
        return person != null && (number(person, "type") == 2 || number(person, "type") == 7);
    }

    /** A person as the app reads one: the row with the names of its team and major. */
    private JsonObject view(JsonObject person) {
        JsonObject view = person.deepCopy();
        JsonObject team = store.find("teams", "id", text(person, "teamId"));
        JsonObject major = store.find("majors", "id", text(person, "majorId"));
        view.addProperty("teamName", team == null ? "" : text(team, "name"));
        view.addProperty("majorName", major == null ? "" : text(major, "name"));
        return view;
    }

    /** The project's people of the types, push state and team asked for (each when given), newest first. */
    private Object people(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId"), team = text(q, "teamid");
        server.memberOf(projectId, c.me());
        Set<Integer> types = new HashSet<>();
        array(q, "typeArray").forEach(t -> types.add(t.getAsInt()));
        int deviceStatus = number(q, "deviceStatus");
        return ApiServer.paged(store.table("roster").stream()
                .filter(p -> text(p, "projectId").equals(projectId))
                .filter(p -> types.isEmpty() || types.contains(number(p, "type")))
                .filter(p -> deviceStatus == 0 || number(p, "deviceStatus") == deviceStatus)
                .filter(p -> team.isEmpty() || text(p, "teamId").equals(team))
                .sorted(newest())
                .map(this::view), q, "name", "phoneNumber", "idCard");
    }

    /** The roster's editable fields; a changed status takes the person off the gates until the next push. */
    private Object modify(ApiServer.Call c) {
        JsonObject q = c.q();
        JsonObject person = person(text(q, "id"));
        String projectId = text(person, "projectId");
        if (!projectId.equals(text(q, "projectId"))) throw new ApiServer.ApiError("人员不存在", text(q, "id"));
        manager(c, projectId);
        int status = number(q, "status");
        if (status < 1 || status > 3) throw new ApiServer.ApiError("请选择人员状态", String.valueOf(status));
        checkDetails(q, projectId);
        String[] urlArrays = {"certificateUrlArray", "contractUrlArray", "healthUrlArray"};
        for (String field : urlArrays) urls(text(q, field));
        if (status != number(person, "status")) person.addProperty("deviceStatus", NOT_PUSHED);
        person.addProperty("status", status);
        person.addProperty("isForeman", q.has("isForeman") && q.get("isForeman").getAsBoolean());
        for (String field : new String[]{"nowAddress", "icCard", "approachTime", "majorId", "teamId", "position"}) {
            person.addProperty(field, text(q, field));
        }
        for (String field : new String[]{"educationLevel", "maritalStatus", "politicalLandscape"}) person.addProperty(field, number(q, field));
        for (String field : urlArrays) person.addProperty(field, text(q, field).isEmpty() ? "[]" : text(q, field));
        person.addProperty("phoneNumber", text(q, "phone"));
        person.addProperty("idExpiryDate", text(q, "idperiod"));
        return null;
    }

    /** Entry date, phone, team and major of a registration or an edit. */
    private void checkDetails(JsonObject q, String projectId) {
        if (text(q, "approachTime").isEmpty()) throw new ApiServer.ApiError("请选择进场日期", q.toString());
        String phone = text(q, "phone");
        if (!phone.isEmpty() && !phone.matches("1\\d{10}")) throw new ApiServer.ApiError("手机号格式不正确", phone);
        JsonObject team = store.find("teams", "id", text(q, "teamId"));
        if (!text(q, "teamId").isEmpty() && (team == null || !text(team, "projectId").equals(projectId))) {
            throw new ApiServer.ApiError("班组不存在", text(q, "teamId"));
        }
        if (!text(q, "majorId").isEmpty() && store.find("majors", "id", text(q, "majorId")) == null) {
            throw new ApiServer.ApiError("专业不存在", text(q, "majorId"));
        }
    }

    private static void urls(String json) {
        if (json.isEmpty()) return;
        try {
            JsonParser.parseString(json).getAsJsonArray().forEach(url -> url.getAsString());
        } catch (RuntimeException e) {
            throw new ApiServer.ApiError("附件地址格式不正确", json);
        }
    }

    /** The gates' face photo (Base64) is decoded and kept; the avatar becomes the uploaded file. */
    private Object photo(ApiServer.Call c) {
        JsonObject q = c.q();
        JsonObject person = person(text(q, "id"));
        manager(c, text(person, "projectId"));
        person.addProperty("facePhoto", keepImage(text(q, "photo")));
        if (!text(q, "photoUrl").isEmpty()) person.addProperty("avatar", text(q, "photoUrl"));
        person.addProperty("deviceStatus", NOT_PUSHED);
        return null;
    }

    /** Decodes a Base64 image, stores it with the files and answers its url. */
    private String keepImage(String base64) {
        byte[] bytes = base64Image(base64);
        String url = "/file/" + UUID.randomUUID() + "/face.jpg";
        store.putBytes(url, bytes);
        return url;
    }

    private static byte[] base64Image(String base64) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(base64);
            if (ImageIO.read(new ByteArrayInputStream(bytes)) != null) return bytes;
        } catch (IllegalArgumentException | IOException e) {
            // not Base64, or not an image: refused below
        }
        throw new ApiServer.ApiError("照片不是有效的图片", base64.length() > 40 ? base64.substring(0, 40) + "..." : base64);
    }

    /**
     * Sends the project's people (or those of idList) on: "device" to its online gates, which then
     * let in those on site and no one else; "iot" to the construction committee. Each push is kept.
     */
    private Object push(ApiServer.Call c, String target) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId");
        manager(c, projectId);
        Set<String> ids = new HashSet<>();
        array(q, "idList").forEach(id -> ids.add(id.getAsString()));
        List<JsonObject> people = store.table("roster").stream()
                .filter(p -> text(p, "projectId").equals(projectId) && (ids.isEmpty() || ids.contains(text(p, "id"))))
                .collect(Collectors.toList());
        if (people.size() < ids.size()) throw new ApiServer.ApiError("人员不存在", ids.toString());
        if (people.isEmpty()) throw new ApiServer.ApiError("没有可推送的人员", projectId);
        JsonArray serialNumbers = new JsonArray();
        if (target.equals("device")) {
            gates(projectId).forEach(g -> serialNumbers.add(text(g, "serialNumber")));
            if (serialNumbers.isEmpty()) throw new ApiServer.ApiError("项目没有在线的门禁设备", projectId);
            people.forEach(p -> p.addProperty("deviceStatus", number(p, "status") == ON_SITE ? PUSHED : NOT_PUSHED));
        }
        JsonObject push = new JsonObject();
        push.addProperty("id", UUID.randomUUID().toString());
        push.addProperty("projectId", projectId);
        push.addProperty("target", target);
        JsonArray userIds = new JsonArray();
        people.stream().filter(p -> target.equals("iot") || number(p, "status") == ON_SITE).forEach(p -> userIds.add(text(p, "id")));
        push.add("userIds", userIds);
        push.add("serialNumbers", serialNumbers);
        push.addProperty("creatorUserId", c.me());
        push.addProperty("creationTime", now());
        store.table("pushes").add(push);
        return null;
    }

    // ----- teams

    private Stream<JsonObject> teams(String projectId) {
        return store.table("teams").stream().filter(t -> text(t, "projectId").equals(projectId));
    }

    private Object saveTeam(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId"), name = text(q, "name").trim(), id = text(q, "id");
        manager(c, projectId);
        if (name.isEmpty()) throw new ApiServer.ApiError("请输入班组名称", q.toString());
        if (teams(projectId).anyMatch(t -> text(t, "name").equals(name) && !text(t, "id").equals(id))) {
            throw new ApiServer.ApiError("班组名称已存在", name);
        }
        JsonObject team = id.isEmpty() ? null : teams(projectId).filter(t -> text(t, "id").equals(id)).findFirst().orElse(null);
        if (team == null) {
            if (!id.isEmpty()) throw new ApiServer.ApiError("班组不存在", id);
            team = new JsonObject();
            team.addProperty("id", UUID.randomUUID().toString());
            team.addProperty("projectId", projectId);
            team.addProperty("creationTime", now());
            store.table("teams").add(team);
        }
        team.addProperty("name", name);
        return null;
    }

    // ----- real-name registration

    private List<JsonObject> gates(String projectId) {
        return store.table("machines").stream()
                .filter(m -> text(m, "projectId").equals(projectId) && number(m, "type") == GATE && number(m, "status") == ONLINE)
                .collect(Collectors.toList());
    }

    /**
     * Compares face A with face B and refuses below the similarity asked for ("score", 0-100). No
     * faces are found here: the two pictures are compared as wholes, by the grey 8x8 average hash.
     */
    private Object compareFaces(ApiServer.Call c) {
        JsonObject q = c.q();
        long a = averageHash(base64Image(text(q, "imageA"))), b = averageHash(base64Image(text(q, "imageB")));
        int similarity = 100 - Long.bitCount(a ^ b) * 100 / 64;
        int required = text(q, "score").isEmpty() ? 80 : Integer.parseInt(text(q, "score"));
        if (similarity < required) throw new ApiServer.ApiError("人脸比对不通过", "相似度 " + similarity);
        JsonObject result = new JsonObject();
        result.addProperty("score", similarity);
        return result;
    }

    private static long averageHash(byte[] bytes) {
        BufferedImage image;
        try {
            image = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        int[] grey = new int[64];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                grey[y * 8 / image.getHeight() * 8 + x * 8 / image.getWidth()] += ((rgb >> 16) & 255) + ((rgb >> 8) & 255) + (rgb & 255);
            }
        }
        long mean = 0;
        for (int cell : grey) mean += cell;
        mean /= 64;
        long hash = 0;
        for (int i = 0; i < 64; i++) if (grey[i] > mean) hash |= 1L << i;
        return hash;
    }

    /** A new person on the roster from the ID card's fields, the form and the face photo (Base64). */
    private Object register(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId"), idCard = text(q, "idno");
        manager(c, projectId);
        if (gates(projectId).isEmpty()) throw new ApiServer.ApiError("项目没有在线的采集设备", projectId);
        if (text(q, "name").isEmpty() || !idCard.matches("\\d{17}[\\dXx]")) throw new ApiServer.ApiError("身份证信息不完整", idCard);
        if (registered(projectId, idCard) != null) throw new ApiServer.ApiError("该人员已在项目中登记", idCard);
        if (store.table("organizationUserTypes").stream().noneMatch(t -> number(t, "type") == number(q, "userType")
                && text(t, "organizationTypeId").equals(text(c.user(), "organizationTypeId")))) {
            throw new ApiServer.ApiError("人员类型不可用", String.valueOf(number(q, "userType")));
        }
        if (number(q, "status") < 1 || number(q, "status") > 3) throw new ApiServer.ApiError("请选择人员状态", text(q, "status"));
        checkDetails(q, projectId);
        JsonObject person = new JsonObject();
        person.addProperty("id", UUID.randomUUID().toString());
        Map<String, String> fields = new LinkedHashMap<>();
        for (String field : new String[]{"projectId", "name", "nation", "birthday", "address", "cardType", "nowAddress", "avatar",
                "approachTime", "position", "icCard", "teamId", "majorId", "certificateUrlArray", "contractUrlArray", "healthUrlArray"}) {
            fields.put(field, field);
        }
        fields.put("idCard", "idno");
        fields.put("licenceIssuingAuthority", "idissue");
        fields.put("idExpiryDate", "idperiod");
        fields.put("phoneNumber", "phone");
        fields.put("idPhotoUrl", "idphoto");
        fields.put("idBackPhotoUrl", "idBackPhoto");
        fields.forEach((field, from) -> person.addProperty(field, text(q, from)));
        for (String field : new String[]{"status", "gender", "educationLevel", "maritalStatus", "politicalLandscape", "regType"}) {
            person.addProperty(field, number(q, field));
        }
        person.addProperty("type", number(q, "userType"));
        person.addProperty("isForeman", q.has("isForeman") && q.get("isForeman").getAsBoolean());
        person.addProperty("facePhoto", keepImage(text(q, "photo")));
        person.addProperty("deviceStatus", NOT_PUSHED);
        person.addProperty("creationTime", now());
        store.table("roster").add(person);
        return null;
    }

    // ----- gates

    /** The gates' records of a project, each with the person's avatar and major. */
    private Stream<JsonObject> records(String projectId) {
        return store.table("gateRecords").stream().filter(r -> text(r, "projectId").equals(projectId)).map(r -> {
            JsonObject record = r.deepCopy();
            JsonObject person = store.find("roster", "id", text(r, "rosterId"));
            record.addProperty("avatar", person == null ? "" : text(person, "avatar"));
            record.addProperty("majorName", person == null ? "" : text(view(person), "majorName"));
            record.addProperty("type", person == null ? 0 : number(person, "type"));
            return record;
        });
    }

    /** Each day of the date's month: the people who passed the gates, [workers, managers], 0 where nobody passed. */
    private Object attendanceReport(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId"), date = text(q, "date");
        server.memberOf(projectId, c.me());
        if (!date.matches("\\d{4}-\\d{2}.*")) throw new ApiServer.ApiError("请选择日期", date);
        Map<Integer, Map<String, Boolean>> days = new TreeMap<>();
        int length = YearMonth.parse(date.substring(0, 7)).lengthOfMonth();
        for (int day = 1; day <= length; day++) days.put(day, new LinkedHashMap<>());
        records(projectId).filter(r -> text(r, "recordTime").startsWith(date.substring(0, 7))).forEach(r ->
                days.get(Integer.parseInt(text(r, "recordTime").substring(8, 10))).put(text(r, "rosterId"), worker(r)));
        JsonArray result = new JsonArray();
        days.forEach((day, people) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("day", day);
            JsonArray counts = new JsonArray();
            counts.add(people.values().stream().filter(w -> w).count());
            counts.add(people.values().stream().filter(w -> !w).count());
            entry.add("array", counts);
            result.add(entry);
        });
        return result;
    }

    /** The people of a day (type 1 workers, 2 managers, 0 all), each with the first entry and the last exit. */
    private Object attendanceDetail(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId"), date = text(q, "date");
        int type = number(q, "type");
        server.memberOf(projectId, c.me());
        Map<String, List<JsonObject>> byPerson = records(projectId)
                .filter(r -> !date.isEmpty() && text(r, "recordTime").startsWith(date))
                .filter(r -> type == 0 || worker(r) == (type == 1))
                .sorted(Comparator.comparing(r -> text(r, "recordTime")))
                .collect(Collectors.groupingBy(r -> text(r, "rosterId"), LinkedHashMap::new, Collectors.toList()));
        List<JsonObject> rows = new ArrayList<>();
        byPerson.forEach((rosterId, records) -> {
            JsonObject row = new JsonObject();
            row.addProperty("id", rosterId);
            row.addProperty("name", text(records.get(0), "name"));
            row.addProperty("avatar", text(records.get(0), "avatar"));
            JsonArray recordList = new JsonArray();
            records.stream().filter(r -> number(r, "inOrOut") == IN).findFirst().ifPresent(recordList::add);
            records.stream().filter(r -> number(r, "inOrOut") == OUT).reduce((first, last) -> last).ifPresent(recordList::add);
            row.add("recordList", recordList);
            rows.add(row);
        });
        JsonObject page = q.deepCopy();
        page.remove("type");
        return ApiServer.paged(rows.stream(), page, "name");
    }

    /** Gate records of the gates asked for (all when none) between fromTime and toTime (days, both included), newest first. */
    private Object entries(ApiServer.Call c) {
        JsonObject q = c.q();
        String projectId = text(q, "projectId"), from = text(q, "fromTime"), to = text(q, "toTime");
        server.memberOf(projectId, c.me());
        Set<String> serialNumbers = new HashSet<>();
        array(q, "serialNumberList").forEach(s -> serialNumbers.add(s.getAsString()));
        return ApiServer.paged(records(projectId)
                .filter(r -> serialNumbers.isEmpty() || serialNumbers.contains(text(r, "serialNumber")))
                .filter(r -> from.isEmpty() || text(r, "recordTime").substring(0, 10).compareTo(from) >= 0)
                .filter(r -> to.isEmpty() || text(r, "recordTime").substring(0, 10).compareTo(to) <= 0)
                .sorted(Comparator.comparing((JsonObject r) -> text(r, "recordTime")).reversed()), q);
    }

    private static Comparator<JsonObject> newest() {
        return Comparator.comparing((JsonObject r) -> text(r, "creationTime")).reversed();
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
