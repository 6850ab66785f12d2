/* Stand-in for the art-school server the app talks to: its API (accounts, profile, certification, feedback, uploads, shares, reports, home data, watermark) over state kept in memory. */
package artserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Replies are BaseJson {code, msg, data}: code 200 on success, else one of the codes below with a
 * message for the user. Paged lists take start (first item, from 0) and size. Calls without a
 * session take a "key" field, which must be present but is not judged.
 */
final class ArtSchool {
    static final int BAD_REQUEST = 400;   // 缺少参数或参数无效
    static final int NO_SESSION = 401;    // 未登录, 会话未知或已结束
    static final int BAD_ACCOUNT = 402;   // 手机号未注册, 密码错误
    static final int BAD_CODE = 403;      // 短信验证码错误
    static final int NOT_FOUND = 404;     // 分享, 用户, 举报记录, 文件或考级类别不存在
    static final int CONFLICT = 409;      // 手机号已注册, 删除别人的分享

    static final int SMS_REGISTER = 1;
    static final int SMS_RESET = 2;

    /**
     * Thrown by any check below to abort the whole call; code is one of the constants above and
     * the message is meant for the user. Most handlers run their checks before changing any state,
     * so a rejected call usually leaves the maps as they were.
     */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * A successful answer: code 200 is implied, and data may be null. Failures never come back as
     * a Reply; they leave call as an ApiError.
     */
    record Reply(String msg, Object data) {
    }

    /**
     * fileName and contentType may be null; uploadFile falls back to the field name and to
     * application/octet-stream.
     */
    record Upload(String field, String fileName, String contentType, byte[] bytes) {
    }

    record StoredFile(String contentType, byte[] bytes) {
    }

    /** One request's text fields and files. */
    record Form(Map<String, String> fields, List<Upload> files) {
        /**
         * null when the field is absent. An empty value still counts as present here and in req.
         */
        String opt(String name) {
            return fields.get(name);
        }

        String req(String name) {
            String value = fields.get(name);
            if (value == null) {
                throw new ApiError(BAD_REQUEST, "缺少参数: " + name);
            }
            return value;
        }

        /** a required field that must not be blank */
        String text(String name, String message) {
            // Trims before checking and returns the trimmed value, so "  abc " is stored as "abc"
            // and "   " is rejected with the given message.
            String value = req(name).trim();
            if (value.isEmpty()) {
                throw new ApiError(BAD_REQUEST, message);
            }
            return value;
        }

        /**
         * A missing field fails in req with its own message. A present field is trimmed and
         * parsed, so " 12" gives 12, while "1.5" or "" gives BAD_REQUEST.
         */
        int num(String name) {
            try {
                return Integer.parseInt(req(name).trim());
            } catch (NumberFormatException e) {
                throw new ApiError(BAD_REQUEST, "参数无效: " + name);
            }
        }
    }

    /**
     * cerName stays null until cerStu/saveCer succeeds, and checkCer treats it as the certified
     * flag. sex is -1 until updateCustomer sets it. The other profile texts start as "" so replies
     * never carry null for them.
     */
    static final class User {
        String id, mobile, password;
        String nickName, realName = "", imagePath = "", birthday = "", motto = "";
        int sex = -1;
        String cerName, cerIdNumber, cerPhoto;
    }

    /**
     * urls and smallUrls are comma-joined file keys in the same order, one small key per full key.
     * time has minute precision, so list order comes from insertion order, not from time. likers
     * is a set, so each user counts once in likeCount.
     */
    static final class Share {
        String id, userId, remark, urls, smallUrls, previewImage, time;
        int type, viewCount;
        final List<Comment> comments = new ArrayList<>();
        final Set<String> likers = new LinkedHashSet<>();
    }

    record Comment(String id, String userId, String content, String time) {
    }

    /** a report (type 1-4) or shield (type 0) of a share, or of all of a user's shares (shareId null) */
    record Report(String id, String reporterId, String shareId, String userId, int type, String content) {
    }

    /**
     * Prefixed to each stored key to build the fileUrl values that uploadFile returns.
     */
    private final String baseUrl;
    private final Consumer<String> log;
    /**
     * Read once in the constructor and never changed; every home-data route answers from it.
     */
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    /**
     * One counter shared by users, shares, comments and reports, so ids are decimal strings from
     * "1" that never repeat across these kinds.
     */
    private int sequence;

    private final Map<String, User> users = new LinkedHashMap<>();
    /**
     * session id to user id. Each login or register adds an entry, so one user can hold several
     * live sessions.
     */
    private final Map<String, String> sessions = new HashMap<>();
    /**
     * Keyed "type:mobile", e.g. "1:13812345678". A new sendSMS overwrites the earlier code, and
     * checkCode removes the code once it matches.
     */
    private final Map<String, String> smsCodes = new HashMap<>();
    /**
     * Insertion order is publication order; shareList reverses it to put the newest first.
     */
    private final Map<String, Share> shares = new LinkedHashMap<>();
    /**
     * Shields (type 0) are stored here alongside reports, so hiddenFrom and myReport see both.
     */
    private final List<Report> reports = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, StoredFile> files = new HashMap<>();

    /**
     * seed.json must sit beside this class on the classpath. If it is absent, getResourceAsStream
     * yields null, the reader constructor throws and no server is built.
     */
    ArtSchool(String baseUrl, Consumer<String> log) {
        this.baseUrl = baseUrl;
        this.log = log;
        try (Reader in = new InputStreamReader(ArtSchool.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(in, JsonObject.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /**
     * Synchronized with call, since uploads add to the same map. The path is the key form
     * "/upload/<32 hex><ext>"; anything else gives null.
     */
    synchronized StoredFile file(String path) {
        return files.get(path);
    }

    /** Answers "area/method"; null when there is no such method. */
    synchronized Reply call(String route, Form f) {
        switch (route) {
            // accounts
            case "common/sendSMS": return sendSms(f);
            case "customer/register": return register(f);
            case "customer/login": return login(f);
            // Never throws: a missing or unknown sessionId just reports isValid 0.
            case "customer/checkSessionId": {
                String id = f.opt("sessionId");
                return ok(Map.of("isValid", id != null && sessions.containsKey(id) ? 1 : 0));
            }
            case "customer/getPsw": return resetPassword(f);
            // The session is checked first, so a bad session gives NO_SESSION before any password
            // check. The old password is compared exactly, without trimming, while the new one is
            // trimmed by text. Other sessions of the user stay valid.
            case "customer/changePsw": {
                User user = session(f);
                if (!user.password.equals(f.req("oldPsw"))) {
                    throw new ApiError(BAD_ACCOUNT, "原密码错误");
                }
                user.password = f.text("newPsw", "请输入新密码");
                return new Reply("密码修改成功", null);
            }
            case "customer/logout": {
                // Validates before removing, so an unknown id gives NO_SESSION. Only this one
                // session ends; the user's other sessions stay live.
                session(f);
                sessions.remove(f.opt("sessionId"));
                return new Reply("已退出登录", null);
            }
            case "customer/cancelAccount": return cancelAccount(session(f));
            // profile, certification, feedback
            case "customer/getCustomerInfo": return ok(userInfo(session(f)));
            case "customer/updateCustomer": return updateCustomer(f);
            case "cerStu/saveCer": {
                User user = session(f);
                String name = f.text("name", "请输入真实姓名");
                String idNumber = f.text("idNumber", "请输入身份证号");
                String photo = f.text("phonePath", "请上传证件照");
                // phonePath must be a bare key returned by uploadFile, such as
                // "/upload/ab12….jpg". A full fileUrl with baseUrl in front is not found.
                // Submitting again overwrites the earlier certification.
                if (!files.containsKey(photo)) {
                    throw new ApiError(NOT_FOUND, "证件照不存在, 请重新上传");
                }
                user.cerName = name;
                user.cerIdNumber = idNumber;
                user.cerPhoto = photo;
                return new Reply("提交成功", null);
            }
            case "cerStu/checkCer": {
                User user = session(f);
                return ok(Map.of("isCer", user.cerName != null ? 1 : 0, "name", user.cerName != null ? user.cerName : ""));
            }
            case "customer/feedback": {
                User user = session(f);
                feedback.add(user.id + ": " + f.text("feedback", "请输入反馈内容"));
                return new Reply("感谢您的反馈", null);
            }
            // uploads
            case "common/uploadFile": return uploadFile(f);
            // shares
            case "share/saveShare": return saveShare(f);
            case "share/getShareList": return shareList(f);
            case "share/shareDetail": return shareDetail(f);
            case "share/shareComment": {
                User user = session(f);
                Share share = share(f);
                String content = f.text("comment", "请输入评论内容");
                share.comments.add(new Comment(nextId(), user.id, content, now()));
                return new Reply("评论成功", null);
            }
            case "share/shareLike": {
                User user = session(f);
                Share share = share(f);
                // Toggles: remove returns false when the user had not liked the share, so the like
                // is added. Two calls in a row give isLike 1 and then 0, with likeCount going up
                // and then back down.
                if (!share.likers.remove(user.id)) {
                    share.likers.add(user.id);
                }
                return ok(Map.of("isLike", share.likers.contains(user.id) ? 1 : 0, "likeCount", share.likers.size()));
            }
            case "share/delShare": {
                User user = session(f);
                Share share = share(f);
                if (!share.userId.equals(user.id)) {
                    throw new ApiError(CONFLICT, "只能删除自己的分享");
                }
                shares.remove(share.id);
                return new Reply("删除成功", null);
            }
            // reports and shields
            case "common/report": return report(f);
            case "common/myReport": {
                User user = session(f);
                List<Report> mine = new ArrayList<>();
                // Walks backwards so the newest reports come first before paging. users.get never
                // misses here, because cancelAccount drops every report about a removed user.
                for (int i = reports.size() - 1; i >= 0; i--) {
                    if (reports.get(i).reporterId().equals(user.id)) {
                        mine.add(reports.get(i));
                    }
                }
                List<Object> page = new ArrayList<>();
                for (Report r : page(mine, f)) {
                    User target = users.get(r.userId());
                    page.add(Map.of("id", r.id(), "image", target.imagePath, "nickName", target.nickName, "type", r.type()));
                }
                return ok(page);
            }
            case "common/delReport": {
                User user = session(f);
                String id = f.req("reportId");
                // Matches on both id and reporter, so another user's report id gives the same
                // NOT_FOUND as an unknown one. Removing a shield shows the shares again at once,
                // because hiddenFrom reads reports on every list call.
                if (!reports.removeIf(r -> r.id().equals(id) && r.reporterId().equals(user.id))) {
                    throw new ApiError(NOT_FOUND, "举报记录不存在");
                }
                return new Reply("已撤销", null);
            }
            // home data from the seed
            case "common/aboutUs": return ok(seed.get("aboutUs"));
            case "common/getVersionInfo": {
                f.req("key");
                // The first versions entry whose systemType equals the number sent is returned; no
                // match gives NOT_FOUND.
                return ok(seedItem("versions", "systemType", f.num("systemType"), "没有该系统的版本信息"));
            }
            case "common/gradedList": {
                f.req("key");
                return ok(seed.get("grades"));
            }
            case "common/cityList": {
                // type: the grade's place in gradedList (from 0), the only thing the app can send
                // (Home hands the test-city screen the tapped grade's position); the seed numbers
                // each grade's type by that place
                session(f);
                return ok(seedItem("grades", "type", f.num("type"), "考级类别不存在").get("cityList"));
            }
            case "news/bannerList": {
                session(f);
                return ok(seed.get("banners"));
            }
            case "news/newsList": {
                session(f);
                int type = f.num("type");
                List<JsonElement> news = new ArrayList<>();
                for (JsonElement item : seed.getAsJsonArray("news")) {
                    if (item.getAsJsonObject().get("type").getAsInt() == type) {
                        news.add(item);
                    }
                }
                // Newest first by plain string comparison of createTime. This is chronological
                // only if the seed uses one fixed-width format. List.sort is stable, so equal
                // times keep their seed order.
                news.sort((a, b) -> b.getAsJsonObject().get("createTime").getAsString()
                        .compareTo(a.getAsJsonObject().get("createTime").getAsString()));
                return ok(page(news, f));
            }
            // the watermark for recorded exam videos
            case "common/getWaterMark": {
                f.req("key");
                User user = session(f);
                // The bytes that Images.watermark makes from the caller's mobile number are sent
                // as a Base64 string, not as a stored file.
                return ok(Base64.getEncoder().encodeToString(Images.watermark(user.mobile)));
            }
            // An unknown route is not an ApiError; the caller gets null and decides how to answer.
            default:
                return null;
        }
    }

    /**
     * Checks run in order: key, mobile format, type parse, registered state, then type range. So
     * type 3 gives BAD_REQUEST, and type 1 for a registered number gives CONFLICT. The code is
     * zero-padded to six digits: nextInt returning 4217 gives "004217".
     */
    private Reply sendSms(Form f) {
        f.req("key");
        String mobile = mobile(f);
        int type = f.num("type");
        if (type == SMS_REGISTER && byMobile(mobile) != null) {
            throw new ApiError(CONFLICT, "该手机号已注册");
        }
        if (type == SMS_RESET && byMobile(mobile) == null) {
            throw new ApiError(BAD_ACCOUNT, "该手机号未注册");
        }
        if (type != SMS_REGISTER && type != SMS_RESET) {
            throw new ApiError(BAD_REQUEST, "参数无效: type");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(type + ":" + mobile, code);
        // the SMS gateway is outside: the code goes to the log
        log.accept("SMS to " + mobile + " (" + (type == SMS_REGISTER ? "register" : "reset") + "): code " + code);
        return new Reply("验证码已发送", null);
    }

    private void checkCode(int type, String mobile, Form f) {
        // A wrong code leaves the stored code in place, so the user can retry. A code has no
        // expiry and can be used only once.
        if (!f.req("code").equals(smsCodes.get(type + ":" + mobile))) {
            throw new ApiError(BAD_CODE, "验证码错误");
        }
        smsCodes.remove(type + ":" + mobile);
    }

    /**
     * All other checks run before checkCode, so a duplicate mobile or an empty password leaves the
     * SMS code unspent. The default nickname takes the last four digits: 13812345678 gives 学员5678.
     * The reply signs the new user in at once.
     */
    private Reply register(Form f) {
        f.req("key");
        String mobile = mobile(f);
        if (byMobile(mobile) != null) {
            throw new ApiError(CONFLICT, "该手机号已注册");
        }
        String password = f.text("password", "请输入密码");
        checkCode(SMS_REGISTER, mobile, f);
        User user = new User();
        user.id = nextId();
        user.mobile = mobile;
        user.password = password;
        user.nickName = "学员" + mobile.substring(mobile.length() - 4);
        users.put(user.id, user);
        return new Reply("注册成功", signIn(user));
    }

    private Reply login(Form f) {
        f.req("key");
        // channel and versionCode must parse as integers, but their values are not used.
        f.num("channel");
        f.num("versionCode");
        User user = byMobile(mobile(f));
        String password = f.req("password");
        if (user == null) {
            throw new ApiError(BAD_ACCOUNT, "该手机号未注册");
        }
        if (!user.password.equals(password)) {
            throw new ApiError(BAD_ACCOUNT, "密码错误");
        }
        return new Reply("登录成功", signIn(user));
    }

    /**
     * Changing the password does not end the user's existing sessions.
     */
    private Reply resetPassword(Form f) {
        f.req("key");
        String mobile = mobile(f);
        User user = byMobile(mobile);
        if (user == null) {
            throw new ApiError(BAD_ACCOUNT, "该手机号未注册");
        }
        String password = f.text("newPsw", "请输入新密码");
        checkCode(SMS_RESET, mobile, f);
        user.password = password;
        return new Reply("密码已重置", null);
    }

    /**
     * Removes the user's sessions, shares, comments and likes on other shares, and every report
     * made by or about the user. This keeps the users.get lookups in shareDetail, myReport and
     * shareBean from missing. The user's own shares are removed before the loop, so the loop
     * touches only other users' shares. Uploaded files and feedback stay.
     */
    private Reply cancelAccount(User user) {
        users.remove(user.id);
        sessions.values().removeIf(user.id::equals);
        shares.values().removeIf(s -> s.userId.equals(user.id));
        for (Share share : shares.values()) {
            share.comments.removeIf(c -> c.userId().equals(user.id));
            share.likers.remove(user.id);
        }
        reports.removeIf(r -> r.reporterId().equals(user.id) || r.userId().equals(user.id));
        return new Reply("账号已注销", null);
    }

    private Reply updateCustomer(Form f) {
        User user = session(f);
        // sex is parsed before anything is assigned, so an invalid sex leaves the whole profile
        // unchanged. Absent fields keep their value, and an empty string clears one. image is not
        // checked against files.
        Integer sex = f.opt("sex") == null ? null : f.num("sex");
        if (f.opt("image") != null) user.imagePath = f.opt("image");
        if (f.opt("realName") != null) user.realName = f.opt("realName");
        if (f.opt("nickName") != null) user.nickName = f.opt("nickName");
        if (sex != null) user.sex = sex;
        if (f.opt("birthday") != null) user.birthday = f.opt("birthday");
        if (f.opt("motto") != null) user.motto = f.opt("motto");
        return new Reply("修改成功", null);
    }

    private Reply uploadFile(Form f) {
        session(f);
        if (f.files().isEmpty()) {
            throw new ApiError(BAD_REQUEST, "没有上传文件");
        }
        List<String> keys = new ArrayList<>();
        List<String> urls = new ArrayList<>();
        for (Upload upload : f.files()) {
            String name = upload.fileName() != null ? upload.fileName() : upload.field();
            // The extension comes from the last dot and is lowercased, so "Photo.JPG" is stored as
            // ".jpg". A name without a dot gets no extension.
            String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')).toLowerCase() : "";
            String key = store(ext, upload.contentType() != null ? upload.contentType() : "application/octet-stream", upload.bytes());
            keys.add(key);
            urls.add(baseUrl + key);
        }
        // Keys and URLs are comma-joined in upload order, e.g. fileKey
        // "/upload/a….jpg,/upload/b….png". These bare keys are what saveShare and saveCer expect.
        return ok(Map.of("fileKey", String.join(",", keys), "fileUrl", String.join(",", urls)));
    }

    private String store(String ext, String contentType, byte[] bytes) {
        // The UUID with hyphens removed gives 32 hex characters, so keys do not clash.
        String key = "/upload/" + UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(key, new StoredFile(contentType, bytes));
        return key;
    }

    private Reply saveShare(Form f) {
        User user = session(f);
        int type = f.num("shareType");
        if (type < 1 || type > 3) {
            throw new ApiError(BAD_REQUEST, "参数无效: shareType");
        }
        // Required but may be empty, unlike urls.
        String remark = f.req("remark");
        String urls = f.text("urls", "请上传文件");
        String preview = f.opt("previewImage");
        List<String> small = new ArrayList<>();
        // Each comma-separated piece must equal a stored key exactly, so "k1, k2" with a space
        // fails on " k2". Only type 1 gets thumbnails. When Images.thumbnail returns null, or for
        // types 2 and 3, the full key is reused as the small one.
        for (String key : urls.split(",")) {
            StoredFile file = files.get(key);
            if (file == null) {
                throw new ApiError(NOT_FOUND, "文件不存在: " + key);
            }
            byte[] thumbnail = type == 1 ? Images.thumbnail(file.bytes()) : null;
            small.add(thumbnail == null ? key : store(".png", "image/png", thumbnail));
        }
        if (preview != null && !files.containsKey(preview)) {
            throw new ApiError(NOT_FOUND, "文件不存在: " + preview);
        }
        Share share = new Share();
        share.id = nextId();
        share.userId = user.id;
        share.type = type;
        share.remark = remark;
        share.urls = urls;
        share.smallUrls = String.join(",", small);
        share.previewImage = preview;
        share.time = now();
        shares.put(share.id, share);
        return new Reply("发布成功", shareBean(share, user));
    }

    private Reply shareList(Form f) {
        User user = session(f);
        // Any isMy value other than 1 lists every share the user has not hidden, including the
        // user's own.
        boolean mine = f.num("isMy") == 1;
        List<Share> list = new ArrayList<>(shares.values());
        java.util.Collections.reverse(list);
        list.removeIf(mine ? s -> !s.userId.equals(user.id) : hiddenFrom(user));
        List<Object> page = new ArrayList<>();
        for (Share share : page(list, f)) {
            page.add(shareBean(share, user));
        }
        return ok(page);
    }

    /** shares the user reported or shielded, and those of users the user shielded */
    private Predicate<Share> hiddenFrom(User user) {
        // Reports are re-scanned for each share on every list call. A report naming a share hides
        // just that share. A shield with a null shareId hides every share of r.userId, including
        // shares posted later.
        return share -> reports.stream().anyMatch(r -> r.reporterId().equals(user.id)
                && (share.id.equals(r.shareId()) || (r.shareId() == null && share.userId.equals(r.userId()))));
    }

    private Reply shareDetail(Form f) {
        User user = session(f);
        Share share = share(f);
        // Every detail request counts as a view, including the author's own and repeated ones.
        share.viewCount++;
        List<Object> comments = new ArrayList<>();
        for (Comment c : share.comments) {
            User author = users.get(c.userId());
            comments.add(Map.of("id", c.id(), "userImg", author.imagePath, "userName", author.nickName,
                    "content", c.content(), "commentTime", c.time()));
        }
        return ok(Map.of("commentList", comments, "isLike", share.likers.contains(user.id) ? 1 : 0,
                "isMy", share.userId.equals(user.id) ? 1 : 0));
    }

    private Reply report(Form f) {
        User user = session(f);
        int type = f.num("type");
        if (type < 0 || type > 4) {
            throw new ApiError(BAD_REQUEST, "参数无效: type");
        }
        String content = f.req("content");
        String shareId = f.opt("shareId");
        String userId;
        // With a shareId, or for any real report (type 1-4), the share must exist and its author
        // becomes the target; a userId field is then ignored. Only type 0 without a shareId
        // shields a user by userId. So type 2 without a shareId fails in share(f) with a
        // missing-parameter error.
        if (shareId != null || type > 0) {
            userId = share(f).userId;
        } else {
            userId = f.req("userId");
            if (!users.containsKey(userId)) {
                throw new ApiError(NOT_FOUND, "用户不存在");
            }
        }
        reports.add(new Report(nextId(), user.id, shareId, userId, type, content));
        return new Reply(type == 0 ? "屏蔽成功" : "举报成功", null);
    }

    private Map<String, Object> shareBean(Share share, User viewer) {
        User author = users.get(share.userId);
        // LinkedHashMap rather than Map.of, because previewImage may be null, which Map.of
        // rejects. It also keeps the keys in the order they are put.
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", share.id);
        bean.put("userId", share.userId);
        bean.put("shareUserImg", author.imagePath);
        bean.put("nickName", author.nickName);
        bean.put("remark", share.remark);
        bean.put("shareTime", share.time);
        bean.put("viewCount", share.viewCount);
        bean.put("likeCount", share.likers.size());
        bean.put("commentCount", share.comments.size());
        bean.put("shareType", share.type);
        bean.put("smallUrls", share.smallUrls);
        bean.put("urls", share.urls);
        bean.put("previewImage", share.previewImage);
        bean.put("isMy", share.userId.equals(viewer.id) ? 1 : 0);
        return bean;
    }

    private Map<String, Object> userInfo(User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("birthday", user.birthday);
        bean.put("imagePath", user.imagePath);
        bean.put("mobile", user.mobile);
        bean.put("motto", user.motto);
        bean.put("nickName", user.nickName);
        bean.put("realName", user.realName);
        bean.put("sex", user.sex);
        return bean;
    }

    private Map<String, String> signIn(User user) {
        // A fresh id on every sign-in; earlier sessions are not ended.
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sessionId, user.id);
        return Map.of("sessionId", sessionId, "userId", user.id);
    }

    private User session(Form f) {
        String id = f.opt("sessionId");
        // A missing id, an unknown id, or an id whose user has cancelled the account all give the
        // same NO_SESSION.
        User user = id == null ? null : users.get(sessions.get(id));
        if (user == null) {
            throw new ApiError(NO_SESSION, "登录已失效, 请重新登录");
        }
        return user;
    }

    private Share share(Form f) {
        Share share = shares.get(f.req("shareId"));
        if (share == null) {
            throw new ApiError(NOT_FOUND, "分享不存在");
        }
        return share;
    }

    private User byMobile(String mobile) {
        // A linear scan. Mobiles are unique, because register rejects a number that is already
        // present.
        return users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private static String mobile(Form f) {
        String mobile = f.req("mobile").trim();
        // After trimming, the mobile must be exactly 11 digits starting with 1, e.g.
        // "13812345678"; "+8613812345678" is rejected.
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(BAD_REQUEST, "请输入正确的手机号");
        }
        return mobile;
    }

    private JsonObject seedItem(String list, String field, int value, String missing) {
        for (JsonElement item : seed.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get(field).getAsInt() == value) {
                return item.getAsJsonObject();
            }
        }
        throw new ApiError(NOT_FOUND, missing);
    }

    private static <T> List<T> page(List<T> list, Form f) {
        int start = f.num("start");
        int size = f.num("size");
        if (start < 0 || size <= 0) {
            throw new ApiError(BAD_REQUEST, "参数无效: start/size");
        }
        // start counts from 0 and size must be positive. With 5 items, start 4 and size 10 give
        // item 4 alone, and start 5 gives an empty list. The result is a subList view of the list
        // passed in.
        return start >= list.size() ? List.of() : list.subList(start, Math.min(list.size(), start + size));
    }

    private static Reply ok(Object data) {
        return new Reply("成功", data);
    }

    private String nextId() {
        // Pre-increment, so the first id is "1".
        return String.valueOf(++sequence);
    }

    private static String now() {
        // A new formatter each time, using the JVM's default time zone, with minute precision.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }
}
