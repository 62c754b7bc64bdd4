package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/** Buffers input from an {@link InputStream} for reading lines.
 *
 * This class is used for buffered reading of lines. For purposes of this class, a line ends
 * with "\n" or "\r\n". End of input is reported by throwing {@code EOFException}.
 */
public final class LineReader implements Closeable {
    // Buffered data is stored in {@code buf[pos .. limit - 1]}.
    public byte[] buf;

    // Number of buffered bytes.
    public int limit;

    // Next unread byte in the buffer.
    public int pos;

    // The input stream we are buffering.
    public final InputStream inputStream;

    public final Charset charset;

    public LineReader(FileInputStream input, Charset charset) {
        if (charset == null) {
            throw new NullPointerException();
        }
        // Only IoUtils.CHARSET is accepted, so every later charset.name() lookup names that one
        // charset and the decoding calls cannot meet an unknown encoding.
        if (!charset.equals(IoUtils.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.inputStream= input;
        this.charset = charset;
        // The buffer size is fixed; a line longer than the bytes left in it is gathered in a
        // ByteArrayOutputStream below.
        this.buf = new byte[8192];
    }

    /**
     * Closes the reader, freeing any resources associated with it. Wraps {@link
     * InputStream#close()} of the underlying stream.
     *
     * @throws IOException if an I/O error occurs
     */
    @Override public void close() throws IOException {
        // close and readLine lock the same stream, so buf cannot become null in the middle of a
        // read; a second close does nothing because buf is already null.
        synchronized (inputStream) {
            if (buf != null) {
                buf = null;
                inputStream.close();
            }
        }
    }

    /**
     * Reads the next line of text from the underlying stream.
     *
     * @return the contents of the line, without the line terminator.
     * @throws EOFException if the end of the stream has been reached
     * @throws IOException if the stream is closed or another I/O error occurs
     */
    public String readLine() throws IOException {
        synchronized (inputStream) {
            // Read more data if we are at the end of the buffered data.
            // After a failed read limit is -1, so the buffer is refilled as well.
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= limit) {
                int result = inputStream.read(buf, 0, buf.length);
                if (result == -1) {
                    throw new EOFException();
                }
                pos = 0;
                limit = result;
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = pos; i != limit; ++i) {
                if (buf[i] == '\n') {
                    // A CR is removed only when it sits right before the LF; for the bytes
                    // "ab\r\n" lineEnd points at the CR and the line is "ab".
                    int lineEnd = (i != pos && buf[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buf, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayOutputStream out = new ByteArrayOutputStream(limit - pos + 80) {
                @Override public String toString() {
                    int length = count;
                    // Here the CR may have come in an earlier chunk than the LF, so it is removed
                    // from the gathered bytes instead.
                    if (length > 0 && buf[length - 1] == '\r') {
                        length--;
                    }
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                out.write(buf, pos, limit - pos);
                // Mark the buffer as empty in case the read below throws EOFException or IOException.
                limit = -1;
                int result = inputStream.read(buf, 0, buf.length);
                // Bytes already gathered are dropped, so a final line with no LF is never
                // returned.
                if (result == -1) {
                    throw new EOFException();
                }
                pos = 0;
                limit = result;

                // Try to find LF in the buffered data and return the line if successful.
                for (int i = pos; i != limit; ++i) {
                    if (buf[i] == '\n') {
                        // An LF at the start of a new chunk adds nothing; the line is just what
                        // was gathered before.
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
