/*
 * Holds an e_2 connection; each upload call pairs that connection with a() in a new a_2, wraps it
 * in a fresh d_2, and delegates the transfer to it.
 */
package f.a.b.f.a;

import f.a.b.b.a.a.e_2;

import java.io.IOException;

public class c_2 extends f.a.b.f.a_2 implements f.a.b.f.b_2 {
    private final e_2 c;

    public c_2(e_2 connection) {
        c = connection;
    }

    private a_2 c() {
        return new a_2(c, a());
    }

    public void a(f.a.b.f.e_2 source, String remotePath) throws IOException {
        b().a(source, remotePath);
    }

    public d_2 b() {
        return new d_2(c());
    }

}
