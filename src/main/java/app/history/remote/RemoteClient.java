/*
 * Sends the byte array given to the constructor to a remote service and returns the raw response
 * text. fetchResponse Base64-encodes the payload, puts it after a decoded config string in a JSON
 * field named src, and posts that JSON. The URL, the media type and the headers all come from
 * NumberCodec.decryptText applied to the static config fields and to the public clientId and
 * clientSecret. The other methods return null and take no part in the request.
 */
package app.history.remote;

import java.io.IOException;
import java.io.LineNumberReader;
import java.nio.BufferUnderflowException;
import java.nio.ShortBuffer;

import app.util.codec.Base64Codec;
import app.codec.NumberCodec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteClient {

    private static final String configKeyOne = "";
    private static final String configKeyTwo = "";
    private static final String configKeyThree = "";
    private static final String configKeyFour = "";
    private static final String configKeyFive = "";
    /**
     * These are public and mutable, so callers can set them before fetchResponse. Both go through
     * decryptText before they are used as header values.
     */
    public static String clientId = "";
    public static String clientSecret = "";
    public BufferUnderflowException error;
    private byte[] payload;
    private LineNumberReader reader;

    public RemoteClient(byte[] payload) {
        this.payload = payload;
    }

    private LinkageError linkageFailure() {
        return null;
    }

    public Thread backgroundThread() {
        return null;
    }

    private NoClassDefFoundError classDefFailure() {
        return null;
    }

    // Posts the encoded payload as JSON and returns the response body
    public String fetchResponse() throws IOException, JSONException {
        String top = Base64Codec.encode(payload, 2);
        OkHttpClient client = new OkHttpClient();
        // The media type for the request body comes from a decoded config value, so the body's
        // content type is never fixed in code.
        MediaType type = MediaType.parse(NumberCodec.decryptText(configKeyOne));

        JSONObject request = new JSONObject();
        // The encoded payload is appended to the decoded prefix, so the src value is that prefix
        // followed by the Base64 text.
        request.put("src", NumberCodec.decryptText(configKeyTwo) + top);

        RequestBody body = RequestBody.create(type, request.toString());
        Request httpRequest = new Request.Builder()
                .url(NumberCodec.decryptText(configKeyFour))
                .addHeader(configKeyThree, NumberCodec.decryptText(configKeyThree))
                .addHeader(NumberCodec.decryptText(configKeyFive), NumberCodec.decryptText(clientSecret))
                .addHeader(NumberCodec.decryptText(""), NumberCodec.decryptText(clientId))
                .post(body)
                .build();
        // execute() blocks the calling thread until the response arrives, so callers on Android
        // must run this off the main thread. An HTTP error status is still returned as body text,
        // while network failures surface as IOException.
        return client.newCall(httpRequest).execute().body().string();
    }

    protected ShortBuffer shortBuffer() {
        return null;
    }
}
