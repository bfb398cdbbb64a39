/*
 * Stand-in of the sign-in (TuTu.ID) server (not part of the app; sign-in services are not rebuilt), on the hosts listed
 * in tutu_id.json via StandinNet. It keeps at run time what it is given and issues the rest:
 * - native clients, identities, oauth sessions, challenges, oauth codes and access tokens (header tutuid-access-token);
 *   a challenge's solution and a code's verifier are taken as given (no keys are checked); every native identity gets
 *   an anonymous account;
 * - sign-in by e-mail or phone and code: a code is made per session (read it with codeFor()); a new contact registers,
 *   a known one logs in; a wrong code answers code_incorrect;
 * - e-mail and password: a wrong pair answers login_password_incorrect; reset by e-mail code sets a new password;
 * - user info, logout (the token stops working), the profile delegation link, login methods and sharing config.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class TutuIdStandin {
    private static TutuIdStandin instance;

    /** One account: anonymous (native) until it has an e-mail or a phone. */
    public static final class Account {
        public final String id = UUID.randomUUID().toString();
        public final int userId;
        public String email;
        public String phone;
        public String password;

        Account(int userId) {
            this.userId = userId;
        }
    }

    private static final class Challenge {
        final String clientId;
        final String identity;

        Challenge(String clientId, String identity) {
            this.clientId = clientId;
            this.identity = identity;
        }
    }

    private static final class CodeSession {
        final String contact;
        String code;
        boolean solved;

        CodeSession(String contact) {
            this.contact = contact;
        }
    }

    private final JsonObject data = StandinHttp.readData("tutu_id.json");
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger userIds = new AtomicInteger(1000);
    private final Set<String> clients = ConcurrentHashMap.newKeySet();
    /** identity -> client id */
    private final Map<String, String> identities = new ConcurrentHashMap<>();
    /** identity -> its anonymous account */
    private final Map<String, Account> nativeAccounts = new ConcurrentHashMap<>();
    /** oauth session -> client id */
    private final Map<String, String> oauthSessions = new ConcurrentHashMap<>();
    /** login token -> challenge */
    private final Map<String, Challenge> challenges = new ConcurrentHashMap<>();
    /** oauth code -> [client id, account] */
    private final Map<String, Object[]> oauthCodes = new ConcurrentHashMap<>();
    /** access token -> account */
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    /** e-mail or phone -> account */
    private final Map<String, Account> accountsByContact = new ConcurrentHashMap<>();
    private final Map<String, CodeSession> codeSessions = new ConcurrentHashMap<>();
    private final StandinHttp http = new StandinHttp("sign-in")
            .route("POST", ".*/oauth/clients/native_apps", this::registerClient)
            .route("POST", ".*/login/native_apps/identities", this::identity)
            .route("GET", ".*/oauth/authorize", this::authorize)
            .route("POST", ".*/login/native_apps/start", this::loginStart)
            .route("POST", ".*/login/native_apps/challenge/solution", this::solution)
            .route("POST", ".*/oauth/token", this::token)
            .route("GET", ".*/account/userinfo", this::userInfo)
            .route("POST", ".*/logout", this::logout)
            .route("POST", ".*/oauth/delegation_link/profile", this::delegationLink)
            .route("GET", ".*/account/identities/phone/confirmed", this::phoneConfirmed)
            .route("GET", ".*/login/methods", this::loginMethods)
            .route("GET", ".*/config/android/[^/]+", request -> StandinHttp.ok(object("sharing", data.get("sharing"))))
            .route("POST", ".*/identity/native/validate_batch", this::validateIdentities)
            .route("POST", ".*/login_or_register/email_phone_code/start", this::startCodeSession)
            .route("POST", ".*/login_or_register/email_phone_code/send_code", this::sendCode)
            .route("POST", ".*/login_or_register/email_phone_code/confirm", this::confirmCode)
            .route("POST", ".*/login/email_password", this::loginByPassword)
            .route("POST", ".*/reset_password/email/start", this::startResetPassword)
            .route("POST", ".*/reset_password/email/send_code", this::sendCode)
            .route("POST", ".*/reset_password/email/solve_code", this::solveResetCode)
            .route("POST", ".*/reset_password/email/login", this::completeResetPassword);

    public static synchronized TutuIdStandin get() {
        if (instance == null) {
            instance = new TutuIdStandin();
            int port = instance.http.start();
            for (JsonElement host : instance.data.getAsJsonArray("hosts")) StandinNet.install().route(host.getAsString(), port);
        }
        return instance;
    }

    /** The last code sent for a contact (e-mail or phone), or null. */
    public String codeFor(String contact) {
        String code = null;
        for (CodeSession session : codeSessions.values()) {
            if (session.contact.equalsIgnoreCase(contact) && session.code != null) code = session.code;
        }
        return code;
    }

    /** Gives the server an account with an e-mail and a password, as one registered earlier (a test's own data). */
    public Account addAccount(String email, String password) {
        Account account = new Account(userIds.incrementAndGet());
        account.email = email.toLowerCase();
        account.password = password;
        accountsByContact.put(account.email, account);
        return account;
    }

    /** The account an e-mail or phone signs in to, or null. */
    public Account accountOf(String contact) {
        return accountsByContact.get(contact.toLowerCase());
    }

    /** The account an access token belongs to, or null once it is logged out or was never issued. */
    public Account accountOfToken(String accessToken) {
        return accessToken == null ? null : tokens.get(accessToken);
    }

    /** Forgets every native client, as the server does when it drops them (they answer client_not_found). */
    public void forgetClients() {
        clients.clear();
    }

    /** Drops an access token, as the server does when it expires. */
    public void revoke(String accessToken) {
        tokens.remove(accessToken);
    }

    // ---- answers

    private static JsonObject object(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject object(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    private static StandinHttp.Answer error(int status, String code, String message) {
        JsonObject error = object("code", code);
        error.addProperty("message", message);
        return StandinHttp.answer(status, object("error", error));
    }

    private static StandinHttp.Answer empty() {
        return StandinHttp.ok(new JsonObject());
    }

    private static String field(JsonElement body, String name) {
        if (body == null || !body.isJsonObject()) return null;
        JsonElement value = body.getAsJsonObject().get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private String newSecret() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private Account caller(StandinHttp.Request request) {
        return accountOfToken(request.header("tutuid-access-token"));
    }

    private JsonObject oauthCode(String clientId, Account account) {
        String code = newSecret();
        oauthCodes.put(code, new Object[]{clientId, account});
        JsonObject o = object("code", code);
        o.addProperty("state", newSecret());
        return o;
    }

    private String issueToken(Account account) {
        String token = newSecret();
        tokens.put(token, account);
        return token;
    }

    /** A signed-in answer: a new access token of the account and a code the client may exchange. */
    private StandinHttp.Answer loginSuccess(Account account, String clientId) {
        JsonObject accessToken = object("token", issueToken(account));
        accessToken.addProperty("expiresIn", data.get("tokenExpiresInSeconds").getAsString());
        accessToken.addProperty("domain", data.getAsJsonArray("hosts").get(0).getAsString());
        JsonObject success = object("accessToken", accessToken);
        success.add("oauthCode", oauthCode(clientId, account));
        return StandinHttp.ok(object("success", success));
    }

    // ---- native session

    private StandinHttp.Answer registerClient(StandinHttp.Request request) {
        String clientId = UUID.randomUUID().toString();
        clients.add(clientId);
        return StandinHttp.ok(object("clientId", clientId));
    }

    private StandinHttp.Answer identity(StandinHttp.Request request) {
        String clientId = field(request.json(), "clientId");
        if (clientId == null || !clients.contains(clientId)) return error(400, "client_not_found", "unknown client");
        String identity = UUID.randomUUID().toString();
        identities.put(identity, clientId);
        return StandinHttp.ok(object("identityAppId", identity));
    }

    private StandinHttp.Answer authorize(StandinHttp.Request request) {
        String clientId = request.query.get("client_id");
        if (clientId == null || !clients.contains(clientId)) return error(400, "client_not_found", "unknown client");
        if (!"code".equals(request.query.get("response_type"))) return error(400, "validation_error", "response_type");
        Account account = caller(request);
        if (account != null) return StandinHttp.ok(object("code", oauthCode(clientId, account)));
        String oauthSession = newSecret();
        oauthSessions.put(oauthSession, clientId);
        JsonObject login = object("oauthSession", oauthSession);
        JsonArray methods = new JsonArray();
        for (JsonElement method : data.getAsJsonArray("loginMethods")) methods.add(method);
        login.add("methods", methods);
        return StandinHttp.answer(401, object("login", login));
    }

    private StandinHttp.Answer loginStart(StandinHttp.Request request) {
        String clientId = oauthSessions.remove(String.valueOf(field(request.json(), "oauthSession")));
        if (clientId == null) return error(400, "session_not_found", "unknown oauth session");
        String identity = field(request.json(), "identityAppId");
        if (identity == null || !clientId.equals(identities.get(identity))) {
            return error(400, "identity_not_found", "unknown identity");
        }
        String loginToken = newSecret();
        challenges.put(loginToken, new Challenge(clientId, identity));
        JsonObject answer = object("loginToken", loginToken);
        answer.addProperty("challenge", newSecret());
        return StandinHttp.ok(object("challenge", answer));
    }

    private StandinHttp.Answer solution(StandinHttp.Request request) {
        Challenge challenge = challenges.remove(String.valueOf(field(request.json(), "loginToken")));
        if (challenge == null) return error(400, "token_not_found", "unknown login token");
        Account account = nativeAccounts.computeIfAbsent(challenge.identity, identity -> new Account(userIds.incrementAndGet()));
        return StandinHttp.ok(object("code", oauthCode(challenge.clientId, account)));
    }

    private StandinHttp.Answer token(StandinHttp.Request request) {
        JsonElement body = request.json();
        String grantType = field(body, "grantType");
        Account account;
        if ("authorization_code".equals(grantType)) {
            Object[] granted = oauthCodes.remove(String.valueOf(field(body, "code")));
            if (granted == null) return error(400, "session_not_found", "unknown code");
            account = (Account) granted[1];
        } else if ("token_exchange".equals(grantType)) {
            account = accountOfToken(field(body, "subjectToken"));
            if (account == null) return error(400, "token_invalid", "unknown subject token");
        } else {
            return error(400, "validation_error", "unknown grant type " + grantType);
        }
        JsonObject answer = object("accessToken", issueToken(account));
        answer.addProperty("tokenType", "Bearer");
        answer.addProperty("expiresIn", data.get("tokenExpiresInSeconds").getAsString());
        return StandinHttp.ok(answer);
    }

    // ---- account

    private StandinHttp.Answer userInfo(StandinHttp.Request request) {
        Account account = caller(request);
        if (account == null) return error(401, "token_invalid", "not signed in");
        boolean contact = account.email != null || account.phone != null;
        JsonObject info = object("id", account.id);
        info.addProperty("userId", account.userId);
        info.addProperty("securityLevel", account.phone != null ? "strong" : contact ? "normal" : "none");
        info.addProperty("sessionSecurityLevel", account.phone != null ? "strong" : contact ? "normal" : "none");
        info.addProperty("contactEmail", account.email);
        info.addProperty("contactPhone", account.phone);
        info.addProperty("firstName", "");
        info.addProperty("lastName", "");
        info.addProperty("image", "");
        return StandinHttp.ok(info);
    }

    private StandinHttp.Answer logout(StandinHttp.Request request) {
        String token = request.header("tutuid-access-token");
        if (token == null || tokens.remove(token) == null) return error(401, "token_invalid", "not signed in");
        return empty();
    }

    private StandinHttp.Answer delegationLink(StandinHttp.Request request) {
        if (caller(request) == null) return error(401, "token_invalid", "not signed in");
        return StandinHttp.ok(object("link", data.get("profileLink").getAsString() + newSecret()));
    }

    private StandinHttp.Answer phoneConfirmed(StandinHttp.Request request) {
        Account account = caller(request);
        if (account == null) return error(401, "token_invalid", "not signed in");
        JsonObject answer = new JsonObject();
        answer.addProperty("isConfirmed", account.phone != null);
        return StandinHttp.ok(answer);
    }

    private StandinHttp.Answer loginMethods(StandinHttp.Request request) {
        JsonObject answer = object("methods", data.getAsJsonArray("loginMethods"));
        JsonObject byFlow = new JsonObject();
        for (String flow : new String[]{"registration", "registrationPhone", "loginEmailPhoneCode", "loginEmailPassword",
                "resetPassword", "emailPhoneAdd", "confirmationPhone", "addPhoneFlow", "loginOrRegistration"}) {
            byFlow.add(flow, data.getAsJsonArray("socialMethods"));
        }
        answer.add("socialMethodsByFlow", byFlow);
        return StandinHttp.ok(answer);
    }

    private StandinHttp.Answer validateIdentities(StandinHttp.Request request) {
        JsonArray valid = new JsonArray();
        JsonElement body = request.json();
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has("identities")) {
            for (JsonElement identity : body.getAsJsonObject().getAsJsonArray("identities")) {
                if (identities.containsKey(identity.getAsString())) valid.add(identity);
            }
        }
        return StandinHttp.ok(object("validIdentityAppIds", valid));
    }

    // ---- sign-in by code, password, reset

    private static boolean isEmail(String contact) {
        return contact != null && contact.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    private static boolean isPhone(String contact) {
        return contact != null && contact.matches("\\+?[0-9]{10,15}");
    }

    private StandinHttp.Answer startCodeSession(StandinHttp.Request request) {
        String contact = field(request.json(), "contact");
        if (!isEmail(contact) && !isPhone(contact)) return error(400, "validation_error", "not an e-mail or a phone");
        String sessionId = newSecret();
        codeSessions.put(sessionId, new CodeSession(contact.toLowerCase()));
        return StandinHttp.ok(object("sessionId", sessionId));
    }

    private StandinHttp.Answer startResetPassword(StandinHttp.Request request) {
        String email = field(request.json(), "email");
        if (!isEmail(email)) return error(400, "validation_error", "not an e-mail");
        if (accountOf(email) == null) return error(400, "account_not_found", "no account with this e-mail");
        String sessionId = newSecret();
        codeSessions.put(sessionId, new CodeSession(email.toLowerCase()));
        return StandinHttp.ok(object("sessionId", sessionId));
    }

    /** A code session whose contact the request names ("contact" or "email"), or null. */
    private CodeSession session(JsonElement body) {
        CodeSession session = codeSessions.get(String.valueOf(field(body, "sessionId")));
        String contact = field(body, "contact") != null ? field(body, "contact") : field(body, "email");
        return session != null && contact != null && session.contact.equalsIgnoreCase(contact) ? session : null;
    }

    private StandinHttp.Answer sendCode(StandinHttp.Request request) {
        CodeSession session = session(request.json());
        if (session == null) return error(400, "session_not_found", "unknown session");
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < data.get("codeLength").getAsInt(); i++) code.append(random.nextInt(10));
        session.code = code.toString();
        JsonObject answer = new JsonObject();
        answer.addProperty("lockIn", data.get("lockInSeconds").getAsLong());
        answer.addProperty("contactType", isEmail(session.contact) ? "email" : "phone");
        answer.addProperty("flow", accountOf(session.contact) == null ? "registration" : "login");
        return StandinHttp.ok(answer);
    }

    private StandinHttp.Answer confirmCode(StandinHttp.Request request) {
        JsonElement body = request.json();
        CodeSession session = session(body);
        if (session == null || session.code == null) return error(400, "session_not_found", "unknown session");
        if (!session.code.equals(field(body, "code"))) return error(400, "code_incorrect", "wrong code");
        if (!clients.contains(String.valueOf(field(body, "clientId")))) return error(400, "client_not_found", "unknown client");
        codeSessions.values().remove(session);
        Account account = accountsByContact.computeIfAbsent(session.contact, contact -> {
            Account created = new Account(userIds.incrementAndGet());
            if (isEmail(contact)) created.email = contact; else created.phone = contact;
            return created;
        });
        return loginSuccess(account, field(body, "clientId"));
    }

    private StandinHttp.Answer loginByPassword(StandinHttp.Request request) {
        JsonElement body = request.json();
        String email = field(body, "email");
        Account account = email == null ? null : accountOf(email);
        if (account == null || account.password == null || !account.password.equals(field(body, "password"))) {
            return error(400, "login_password_incorrect", "wrong e-mail or password");
        }
        if (!clients.contains(String.valueOf(field(body, "clientId")))) return error(400, "client_not_found", "unknown client");
        return loginSuccess(account, field(body, "clientId"));
    }

    private StandinHttp.Answer solveResetCode(StandinHttp.Request request) {
        JsonElement body = request.json();
        CodeSession session = session(body);
        if (session == null || session.code == null) return error(400, "session_not_found", "unknown session");
        if (!session.code.equals(field(body, "code"))) return error(400, "code_incorrect", "wrong code");
        session.solved = true;
        return empty();
    }

    private StandinHttp.Answer completeResetPassword(StandinHttp.Request request) {
        JsonElement body = request.json();
        CodeSession session = session(body);
        if (session == null || !session.solved) return error(400, "session_not_solved", "the code was not confirmed");
        String password = field(body, "newPassword");
        if (password == null || password.length() < 6) return error(400, "password_not_valid", "password too short");
        Account account = accountOf(session.contact);
        if (password.equals(account.password)) return error(400, "same_password", "same password");
        codeSessions.values().remove(session);
        account.password = password;
        return loginSuccess(account, field(body, "clientId"));
    }
}
