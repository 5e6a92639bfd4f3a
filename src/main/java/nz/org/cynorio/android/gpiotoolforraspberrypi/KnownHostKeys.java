package nz.org.cynorio.android.gpiotoolforraspberrypi;

import java.io.File;
import java.io.IOException;
import java.security.PublicKey;

import net.schmizz.sshj.common.KeyType;
import net.schmizz.sshj.transport.verification.OpenSSHKnownHosts;

/**
 * Host keys kept in the app's known_hosts file: a Pi's first key is trusted and kept, and a key
 * other than the kept one is refused.
 */
class KnownHostKeys extends OpenSSHKnownHosts {
    final SshManager owner;

    KnownHostKeys(SshManager sshManager) throws IOException {
        super(new File(sshManager.context.getFilesDir(), "known_hosts"));
        this.owner = sshManager;
    }

    @Override
    protected boolean hostKeyUnverifiableAction(String hostname, PublicKey key) {
        try {
            write(new HostEntry(null, hostname, KeyType.fromKey(key), key));
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
