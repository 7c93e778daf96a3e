/*
 * Carries a target, a string and two longs to one static call when run executes. Type 0 treats
 * target as com.applovin.exoplayer2.b.g.a and calls its e method. Any other type treats it as
 * com.applovin.exoplayer2.m.n.a and calls its b method. Both receive text, firstValue and
 * secondValue in that order.
 */
package melvaren;

public final class TimedStringRunnable implements Runnable {
    public final int type;
    public final long firstValue;
    public final long secondValue;
    public final Object target;
    public final String text;

    public TimedStringRunnable(Object target, String text, long firstValue, long secondValue, int type) {
        this.type = type;
        this.target = target;
        this.text = text;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final void run() {
        String text = this.text;
        long secondValue = this.secondValue;
        long firstValue = this.firstValue;
        Object target = this.target;
        switch (this.type) {
            case 0:
                com.applovin.exoplayer2.b.g.a.e((com.applovin.exoplayer2.b.g.a) target, text, firstValue, secondValue);
                return;
            default:
                com.applovin.exoplayer2.m.n.a.b((com.applovin.exoplayer2.m.n.a) target, text, firstValue, secondValue);
                return;
        }
    }
}
