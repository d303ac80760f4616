/*
 * Serves as every rule function of the SkipFormatter formatter, dispatching on kind. Kind 0 runs
 * once while a SkipFormatter is being built: it receives the Formatter.Builder and returns it
 * after configure fills it. Kinds 1 to 24 are the per-field rules that configure installs with
 * kind Field.ordinal + 1. Each of them forwards its value to the SkipFormatter function that calls
 * keep with the same number, so the number used here and the one passed to keep agree.
 */
package expo.modules.contacts.next.records;

import expo.modules.kotlin.records.formatters.Formatter;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * This is bound to a SkipFormatter and picks one of 25 calls by kind. Cases 0 to 23 are explicit, and
 * 24 or any other value goes through the default.
 */
public final class SkipFormatterRule implements Function1 {
    /**
     * Set at construction; together with skipFormatter it is all the state, so one instance makes
     * the same call every time.
     */
    public final int kind;
    public final SkipFormatter skipFormatter;

    public SkipFormatterRule(SkipFormatter skipFormatter, int kind) {
        this.kind = kind;
        this.skipFormatter = skipFormatter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument of the wrong type for its case throws ClassCastException, so the kind and
        // the argument must be chosen together.
        switch (kind) {
            case 0:
                return SkipFormatter.configure(skipFormatter, (Formatter.Builder) obj);
            case 1:
                // Kinds 1, 2, 4 to 7 and 24 cast to List, kinds 3 and 8 to 22 cast to String, and
                // kind 23 casts to Boolean; a null value passes any of these casts.
                return SkipFormatter.k(skipFormatter, (List) obj);
            case 2:
                return SkipFormatter.u(skipFormatter, (List) obj);
            case 3:
                return SkipFormatter.q(skipFormatter, (String) obj);
            case 4:
                return SkipFormatter.a(skipFormatter, (List) obj);
            case 5:
                return SkipFormatter.c(skipFormatter, (List) obj);
            case 6:
                return SkipFormatter.e(skipFormatter, (List) obj);
            case 7:
                return SkipFormatter.p(skipFormatter, (List) obj);
            case 8:
                return SkipFormatter.v(skipFormatter, (String) obj);
            case 9:
                return SkipFormatter.w(skipFormatter, (String) obj);
            case 10:
                return SkipFormatter.x(skipFormatter, (String) obj);
            case 11:
                return SkipFormatter.h(skipFormatter, (String) obj);
            case 12:
                return SkipFormatter.d(skipFormatter, (String) obj);
            case 13:
                return SkipFormatter.t(skipFormatter, (String) obj);
            case 14:
                return SkipFormatter.o(skipFormatter, (String) obj);
            case 15:
                return SkipFormatter.f(skipFormatter, (String) obj);
            case 16:
                return SkipFormatter.s(skipFormatter, (String) obj);
            case 17:
                return SkipFormatter.y(skipFormatter, (String) obj);
            case 18:
                return SkipFormatter.j(skipFormatter, (String) obj);
            case 19:
                return SkipFormatter.b(skipFormatter, (String) obj);
            case 20:
                return SkipFormatter.l(skipFormatter, (String) obj);
            case 21:
                return SkipFormatter.r(skipFormatter, (String) obj);
            case 22:
                return SkipFormatter.n(skipFormatter, (String) obj);
            case 23:
                return SkipFormatter.i(skipFormatter, (Boolean) obj);
            // Kind 24 lands here, and so does any kind above it; all of them call m, which checks
            // the entry at ordinal 23.
            default:
                return SkipFormatter.m(skipFormatter, (List) obj);
        }
    }
}
