/*
 * Each wrapped body takes its id from the clock or, when that is not larger, one more than the
 * previous id; writeTo counts the bytes passing through a forwarding sink, reports bytes per
 * second since the previous report on the writing thread, and passes a write failure to onError
 * before rethrowing it.
 */
package me.jessyan.progressmanager;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

import me.jessyan.progressmanager.body.ProgressInfo;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Stand-in for ProgressManager (me.jessyan.progressmanager, not served), reduced to what an upload
 * needs: wrapRequestBody gives a request body that reports to the listener, at most every
 * REFRESH_MS and once at the end, how many of its bytes have really been written.
 */
public final class ProgressManager {
    static final long REFRESH_MS = 150;
    private static final AtomicLong LAST_ID = new AtomicLong();

    private ProgressManager() {
    }

    public static RequestBody wrapRequestBody(final RequestBody body, final ProgressListener listener) {
        final long id = Math.max(System.currentTimeMillis(), LAST_ID.get() + 1);
        LAST_ID.set(id);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written;
                    long lastBytes;
                    long lastTime = System.currentTimeMillis();

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        long now = System.currentTimeMillis();
                        boolean finish = written == total;
                        if (finish || now - lastTime >= REFRESH_MS) {
                            long speed = (written - lastBytes) * 1000 / Math.max(1, now - lastTime);
                            listener.onProgress(new ProgressInfo(id, written, total, speed, finish));
                            lastBytes = written;
                            lastTime = now;
                        }
                    }
                });
                try {
                    body.writeTo(counting);
                    counting.flush();
                } catch (IOException | RuntimeException e) {
                    listener.onError(id, e);
                    throw e;
                }
            }
        };
    }
}
