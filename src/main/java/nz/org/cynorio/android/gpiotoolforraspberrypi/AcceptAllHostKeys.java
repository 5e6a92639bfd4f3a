package nz.org.cynorio.android.gpiotoolforraspberrypi;

import java.security.PublicKey;

class AcceptAllHostKeys implements f.a.b.d.g.a_2 {
    final SshManager owner;

    AcceptAllHostKeys(SshManager sshManager) {
        this.owner = sshManager;
    }

    @Override
    public boolean a(String hostname, int port, PublicKey key) {
        return true;
    }
}
