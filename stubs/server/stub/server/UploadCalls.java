// Stand-in for Qiniu's upload server (the app's files go there through com.qiniu:qiniu-android-sdk 7.5.2;
// not reachable here): the part of its upload protocol that the SDK uses, served by the backend stand-in
// under /up (the app's upload zone points there on this machine). Form upload: multipart POST /up with
// token, key, crc32 and file. Resumable upload (files above the app's putThreshhold): POST
// /up/mkblk/<blockSize> and /up/bput/<ctx>/<offset> with the bytes, then /up/mkfile/<size>[/mimeType/..]
// [/fname/..][/key/<b64>] with the blocks' ctx list, each with "Authorization: UpToken <token>".
// Tokens are Qiniu's form, "<ak>:<sign>:<policy>", signed with a secret made per store and handed out by
// res/get_qiniu_upl_token_api; the policy's scope names the key. Stored files land in the seed's
// upload_dir (a temporary folder when it has none), which GET /files/<key> serves after files_dir, and
// are listed in the "uploads" collection. Replies are Qiniu's: {"key","hash"} (hash: its etag), or {"error"} with its codes.
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers the app's upload calls on this machine: files go to a local folder, and tokens are
 * signed with a random secret made for each store, whereas Qiniu keeps files in a cloud bucket and
 * signs tokens with the account's secret key.
 */
public final class UploadCalls {
    /** The path the upload zone points at: form uploads POST here, resumable ones below it. */
    public static final String PATH = "/up";
    static final String UPLOADS = "uploads";
    static final String BUCKET = "files";
    static final String ACCESS_KEY = "stub-access-key";
    private static final int BLOCK_SIZE = 4 * 1024 * 1024;
    /** A token lives an hour, as the ones the real server hands out. */
    private static final long TOKEN_SECONDS = 3600;

    /**
     * Unlike Qiniu's fixed account secret, each Store gets its own random 32-byte secret here.
     * check verifies against server.store, so a token passes only on the store that issued it.
     */
    private static final Map<Store, byte[]> SECRETS = new WeakHashMap<>();

    /** Resumable blocks in progress, by ctx, with the size each was announced with. */
    private final Map<String, ByteArrayOutputStream> blocks = new HashMap<>();
    private final Map<String, Integer> blockSizes = new HashMap<>();
    private final StubServer server;

    private UploadCalls(StubServer server) {
        this.server = server;
    }

    static void register(StubServer s) {
        s.path(PATH, new UploadCalls(s)::exchange);
    }

    /** An upload token for this key in Qiniu's form: access key, HMAC-SHA1 of the encoded policy, the policy. */
    public static String token(Store store, String key) {
        JSONObject policy = new JSONObject(new LinkedHashMap<>());
        policy.put("scope", BUCKET + ":" + key);
        policy.put("deadline", System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
        String encoded = b64(policy.toJSONString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + b64(sign(store, encoded)) + ":" + encoded;
    }

    private static byte[] sign(Store store, String encodedPolicy) {
        byte[] secret;
        synchronized (SECRETS) {
            secret = SECRETS.computeIfAbsent(store, k -> {
                byte[] b = new byte[32];
                new SecureRandom().nextBytes(b);
                return b;
            });
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Qiniu's URL-safe base64 (with padding). */
    static String b64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }

    /** A failed request: HTTP status and Qiniu's error text. */
    private static final class Failure extends Exception {
        final int status;

        Failure(int status, String error) {
            super(error);
            this.status = status;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        JSONObject reply;
        try {
            if (!"POST".equals(ex.getRequestMethod())) throw new Failure(405, "only allow POST method");
            byte[] body = ex.getRequestBody().readAllBytes();
            String sub = ex.getRequestURI().getRawPath().substring(PATH.length());
            synchronized (server) {
                if (sub.isEmpty() || "/".equals(sub)) {
                    reply = form(ex, body);
                } else {
                    String auth = ex.getRequestHeaders().getFirst("Authorization");
                    if (auth == null || !auth.startsWith("UpToken ")) throw new Failure(401, "bad token");
                    String scopeKey = check(auth.substring("UpToken ".length()));
                    String[] parts = sub.substring(1).split("/");
                    if ("mkblk".equals(parts[0]) && parts.length == 2) {
                        reply = mkblk(Integer.parseInt(parts[1]), body);
                    } else if ("bput".equals(parts[0]) && parts.length == 3) {
                        reply = bput(parts[1], Integer.parseInt(parts[2]), body);
                    } else if ("mkfile".equals(parts[0]) && parts.length >= 2) {
                        reply = mkfile(parts, scopeKey, new String(body, StandardCharsets.UTF_8));
                    } else {
                        throw new Failure(404, "not found");
                    }
                }
            }
        } catch (Failure f) {
            status = f.status;
            reply = new JSONObject();
            reply.put("error", f.getMessage());
        } catch (NumberFormatException e) {
            status = 400;
            reply = new JSONObject();
            reply.put("error", "invalid argument");
        }
        server.log("upload " + ex.getRequestURI().getRawPath() + " -> " + status + " " + reply);
        byte[] out = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.getResponseHeaders().set("X-Reqid", Store.randomToken());
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** Checks the token's signature and deadline; returns the key its scope names (null: any key). */
    private String check(String token) throws Failure {
        String[] t = token == null ? new String[0] : token.split(":");
        if (t.length != 3 || !ACCESS_KEY.equals(t[0])
                || !MessageDigest.isEqual(b64(sign(server.store, t[2])).getBytes(StandardCharsets.UTF_8),
                t[1].getBytes(StandardCharsets.UTF_8))) {
            throw new Failure(401, "bad token");
        }
        JSONObject policy;
        try {
            policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw new Failure(401, "bad token");
        }
        // Only the scope and the deadline are read from the policy. Other put-policy fields that
        // Qiniu honours, such as returnBody or fsizeLimit, are ignored here, so every reply keeps
        // the default key/hash form.
        if (policy.getLongValue("deadline") < System.currentTimeMillis() / 1000) throw new Failure(401, "expired token");
        String scope = policy.getString("scope");
        if (scope == null || !scope.startsWith(BUCKET)) throw new Failure(401, "bad token");
        int colon = scope.indexOf(':');
        return colon < 0 ? null : scope.substring(colon + 1);
    }

    private static String keyFor(String scopeKey, String key) throws Failure {
        if (scopeKey != null && key != null && !scopeKey.equals(key)) throw new Failure(403, "key doesn't match with scope");
        String k = key != null ? key : scopeKey;
        // Without a key, Qiniu names the file by its hash. Here the upload is refused with 400
        // instead.
        if (k == null) throw new Failure(400, "key must be given");
        return k;
    }

    // ------------------------------------------------------------------ form upload

    private JSONObject form(HttpExchange ex, byte[] body) throws Failure, IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (type == null || !type.startsWith("multipart/form-data") || b < 0) throw new Failure(400, "invalid multipart format");
        String boundary = type.substring(b + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        Map<String, String> fields = new HashMap<>();
        byte[] file = null;
        String mime = null, fname = null;
        for (byte[] part : split(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1))) {
            int end = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (end < 0) continue;
            String headers = new String(part, 0, end, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(part, end + 4, part.length);
            String name = attribute(headers, "name");
            if (name == null) continue;
            if ("file".equals(name)) {
                file = content;
                fname = attribute(headers, "filename");
                for (String h : headers.split("\r\n")) {
                    if (h.toLowerCase().startsWith("content-type:")) mime = h.substring("content-type:".length()).trim();
                }
            } else {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
        }
        String scopeKey = check(fields.get("token"));
        if (file == null) throw new Failure(400, "file is empty");
        String crc = fields.get("crc32");
        if (crc != null && !crc.isEmpty() && Long.parseLong(crc.trim()) != crc32(file)) {
            throw new Failure(406, "crc32 not match");
        }
        return store(keyFor(scopeKey, fields.get("key")), file, mime, fname);
    }

    /** The parts between the boundary lines, each without its surrounding CRLFs. */
    private static List<byte[]> split(byte[] body, byte[] delimiter) {
        List<byte[]> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int from = start, to = next;
            if (from + 1 < to && body[from] == '\r' && body[from + 1] == '\n') from += 2;
            if (to - 2 >= from && body[to - 2] == '\r' && body[to - 1] == '\n') to -= 2;
            parts.add(Arrays.copyOfRange(body, from, to));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** name="value" out of a Content-Disposition header. */
    private static String attribute(String headers, String name) {
        Matcher m = Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    // ------------------------------------------------------------------ resumable upload

    private JSONObject mkblk(int blockSize, byte[] chunk) throws Failure {
        if (blockSize <= 0 || blockSize > BLOCK_SIZE || chunk.length > blockSize) throw new Failure(400, "invalid block size");
        ByteArrayOutputStream block = new ByteArrayOutputStream(blockSize);
        block.write(chunk, 0, chunk.length);
        // The ctx stays in memory until mkfile consumes it. The expired_at sent in chunkReply is
        // never checked, unlike Qiniu, whose block contexts stop working after that time.
        String ctx = Store.randomToken();
        blocks.put(ctx, block);
        blockSizes.put(ctx, blockSize);
        return chunkReply(ctx, block.size(), chunk);
    }

    private JSONObject bput(String ctx, int offset, byte[] chunk) throws Failure {
        ByteArrayOutputStream block = blocks.get(ctx);
        if (block == null) throw new Failure(701, "invalid context");
        if (offset != block.size() || offset + chunk.length > blockSizes.get(ctx)) throw new Failure(701, "invalid offset");
        block.write(chunk, 0, chunk.length);
        return chunkReply(ctx, block.size(), chunk);
    }

    private JSONObject chunkReply(String ctx, int offset, byte[] chunk) {
        JSONObject r = new JSONObject(new LinkedHashMap<>());
        r.put("ctx", ctx);
        r.put("checksum", b64(sha1(chunk)));
        r.put("crc32", crc32(chunk));
        r.put("offset", offset);
        r.put("host", server.baseUrl() + PATH.substring(1));
        r.put("expired_at", System.currentTimeMillis() / 1000 + 7 * 24 * 3600);
        return r;
    }

    private JSONObject mkfile(String[] parts, String scopeKey, String ctxList) throws Failure, IOException {
        long size = Long.parseLong(parts[1]);
        String key = null, mime = null, fname = null;
        for (int i = 2; i + 1 < parts.length; i += 2) {
            String value = new String(Base64.getUrlDecoder().decode(parts[i + 1]), StandardCharsets.UTF_8);
            if ("key".equals(parts[i])) key = value;
            else if ("mimeType".equals(parts[i])) mime = value;
            else if ("fname".equals(parts[i])) fname = value;
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        String[] ctxs = ctxList.trim().isEmpty() ? new String[0] : ctxList.trim().split(",");
        for (int i = 0; i < ctxs.length; i++) {
            ByteArrayOutputStream block = blocks.get(ctxs[i].trim());
            if (block == null) throw new Failure(701, "invalid context");
            // every block but the last is full; the last one as big as it was announced
            if (block.size() != blockSizes.get(ctxs[i].trim()) || (i < ctxs.length - 1 && block.size() != BLOCK_SIZE)) {
                throw new Failure(701, "block not complete");
            }
            block.writeTo(file);
        }
        if (file.size() != size) throw new Failure(400, "file size not match");
        JSONObject r = store(keyFor(scopeKey, key), file.toByteArray(), mime, fname);
        for (String c : ctxs) {
            blocks.remove(c.trim());
            blockSizes.remove(c.trim());
        }
        return r;
    }

    // ------------------------------------------------------------------ storage

    /** Writes the file under upload_dir/key and answers Qiniu's default return body. */
    private JSONObject store(String key, byte[] data, String mime, String fname) throws Failure, IOException {
        String dir = server.store.settings.getString("upload_dir");
        if (dir == null) {
            dir = Files.createTempDirectory("stub-uploads").toString();
            server.store.settings.put("upload_dir", dir);
        }
        Path root = Paths.get(dir).toAbsolutePath().normalize();
        Path file = root.resolve(key).normalize();
        if (!file.startsWith(root) || file.equals(root)) throw new Failure(400, "invalid key");
        Files.createDirectories(file.getParent());
        // Files.write replaces an existing file even when the scope names only the bucket. In that
        // case Qiniu refuses to overwrite a key that already exists.
        Files.write(file, data);
        String hash = etag(data);
        JSONObject record = new JSONObject(new LinkedHashMap<>());
        record.put("key", key);
        record.put("hash", hash);
        record.put("fsize", data.length);
        record.put("mimeType", mime);
        record.put("fname", fname);
        record.put("time", System.currentTimeMillis() / 1000);
        server.store.add(UPLOADS, record);
        JSONObject r = new JSONObject(new LinkedHashMap<>());
        r.put("hash", hash);
        r.put("key", key);
        return r;
    }

    /** Qiniu's etag: SHA-1 of the data (up to 4 MB) or of the blocks' SHA-1s, prefixed, URL-safe base64. */
    static String etag(byte[] data) {
        if (data.length <= BLOCK_SIZE) {
            return b64(prefixed((byte) 0x16, sha1(data)));
        }
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += BLOCK_SIZE) {
            all.writeBytes(sha1(Arrays.copyOfRange(data, off, Math.min(off + BLOCK_SIZE, data.length))));
        }
        return b64(prefixed((byte) 0x96, sha1(all.toByteArray())));
    }

    private static byte[] prefixed(byte prefix, byte[] digest) {
        byte[] out = new byte[digest.length + 1];
        out[0] = prefix;
        System.arraycopy(digest, 0, out, 1, digest.length);
        return out;
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static long crc32(byte[] data) {
        CRC32 c = new CRC32();
        c.update(data);
        return c.getValue();
    }
}
