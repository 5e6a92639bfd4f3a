package nz.org.cynorio.android.gpiotoolforraspberrypi;

import java.security.PublicKey;
import java.util.Collections;
import java.util.List;

import net.schmizz.sshj.transport.verification.HostKeyVerifier;

class AcceptAllHostKeys implements HostKeyVerifier {
    final SshManager owner;

    AcceptAllHostKeys(SshManager sshManager) {
        this.owner = sshManager;
    }

    @Override
    public boolean verify(String hostname, int port, PublicKey key) {
        return true;
    }

    @Override
    public List<String> findExistingAlgorithms(String hostname, int port) {
        return Collections.emptyList();
    }
}
