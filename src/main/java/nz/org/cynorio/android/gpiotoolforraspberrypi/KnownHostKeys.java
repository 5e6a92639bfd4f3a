package nz.org.cynorio.android.gpiotoolforraspberrypi;

import java.io.File;
import java.io.IOException;
import java.security.PublicKey;
import java.util.List;

import net.schmizz.sshj.common.KeyType;
import net.schmizz.sshj.transport.verification.HostKeyVerifier;
import net.schmizz.sshj.transport.verification.OpenSSHKnownHosts;

/**
 * Host keys kept in the app's known_hosts file: a Pi's first key is trusted and kept, and a key
 * other than the kept one is refused.
 */
class KnownHostKeys implements HostKeyVerifier {
    final SshManager owner;
    private final OpenSSHKnownHosts knownHosts;

    KnownHostKeys(SshManager sshManager) throws IOException {
        this.owner = sshManager;
        this.knownHosts = new OpenSSHKnownHosts(new File(sshManager.context.getFilesDir(), "known_hosts")) {
            @Override
            protected boolean hostKeyUnverifiableAction(String hostname, PublicKey key) {
                try {
                    write(new HostEntry(null, hostname, KeyType.fromKey(key), key));
                    return true;
                } catch (IOException e) {
                    return false;
                }
            }
        };
    }

    @Override
    public boolean verify(String hostname, int port, PublicKey key) {
        return knownHosts.verify(hostname, port, key);
    }

    @Override
    public List<String> findExistingAlgorithms(String hostname, int port) {
        return knownHosts.findExistingAlgorithms(hostname, port);
    }
}
