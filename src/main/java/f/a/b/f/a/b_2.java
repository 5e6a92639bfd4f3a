/*
 * Declares a subclass of m whose only constructor passes the message string to m's constructor.
 */
package f.a.b.f.a;

import f.a.b.a.m;

public class b_2 extends m {
    public b_2(String msg) {
        super(msg);
    }
}
