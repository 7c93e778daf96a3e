// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.m;

public interface n {
    class a {
        public static void f(com.applovin.exoplayer2.m.n.a arg, String text) {
        }

        public static void a(com.applovin.exoplayer2.m.n.a arg, Exception e) {
        }

        public static void h(com.applovin.exoplayer2.m.n.a arg, com.applovin.exoplayer2.m.o arg2) {
        }

        public static void d(com.applovin.exoplayer2.m.n.a arg, com.applovin.exoplayer2.c.e arg2) {
        }

        public static void e(com.applovin.exoplayer2.m.n.a arg, com.applovin.exoplayer2.c.e arg2) {
        }

        public static void g(com.applovin.exoplayer2.m.n.a arg, int i, long j) {
        }

        public static void i(com.applovin.exoplayer2.m.n.a arg, long j, int i) {
        }

        public static void b(com.applovin.exoplayer2.m.n.a arg, String text, long j, long j2) {
        }

        public static void c(com.applovin.exoplayer2.m.n.a arg, com.applovin.exoplayer2.v arg2,
                com.applovin.exoplayer2.c.h arg3) {
        }
    }
}
