/*
 * Stream helpers for asset extraction: copy drains an input into an output and always closes the
 * output, and close shuts any stream while ignoring null and swallowing close errors.
 */
package com.baidu.platform.comapi.resource;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class StreamUtils {

    /**
     * Copies all of in to out through buffer, then closes out.
     */
    static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        try {
            // Reading stops at end of stream, when read returns -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            out.flush();
        } finally {
            close(out);
        }
    }

    static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
