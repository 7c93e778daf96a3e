// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.l;

public class p {
    public interface a<T> {
        void invoke(T arg);
    }

    public interface b<T> {
        void invoke(T arg, com.applovin.exoplayer2.l.m arg2);
    }
}
