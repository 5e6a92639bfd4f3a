/*
 * Wraps a name, a declared length and an already open InputStream as an sshj in-memory source
 * file, so a stream can be uploaded without a file on disk. Each getter returns what the
 * constructor was given.
 */
package nz.org.cynorio.android.gpiotoolforraspberrypi;

import java.io.IOException;
import java.io.InputStream;

import net.schmizz.sshj.xfer.InMemorySourceFile;

class NamedStreamSource extends InMemorySourceFile {
    public NamedStreamSource(String name, long length, InputStream stream) {
        this.name = name;
        this.length = length;
        this.stream = stream;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        return stream;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public String getName() {
        return name;
    }

    private final String name;
    private final long length;
    private final InputStream stream;
}
