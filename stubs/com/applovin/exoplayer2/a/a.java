// Stand-in for the AppLovin SDK's embedded player (com.applovin.exoplayer2, not served): only the
// members the glue calls.
package com.applovin.exoplayer2.a;

public class a {
    public static void b0(com.applovin.exoplayer2.a.a arg) {
    }

    public static void u(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.an.a arg2,
            com.applovin.exoplayer2.a.b arg3) {
    }

    public static void d0(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.g.a_2 arg2,
            com.applovin.exoplayer2.a.b arg3) {
    }

    public static void h0(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.h.m arg2,
            com.applovin.exoplayer2.a.b arg3) {
    }

    public static void g0(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.ak arg2,
            com.applovin.exoplayer2.a.b arg3) {
    }

    public static void k(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.am arg2,
            com.applovin.exoplayer2.a.b arg3) {
    }

    public static void v(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.m.o arg2,
            com.applovin.exoplayer2.a.b arg3) {
    }

    public static void V(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.ac arg2,
            com.applovin.exoplayer2.a.b arg3) {
    }

    public static void c(com.applovin.exoplayer2.a.b.a arg, String text, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void E(com.applovin.exoplayer2.a.b.a arg, String text, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void D(com.applovin.exoplayer2.a.b.a arg, int i, long j, long j2,
            com.applovin.exoplayer2.a.b arg2) {
    }

    public static void a0(com.applovin.exoplayer2.a.b.a arg, int i, long j, long j2,
            com.applovin.exoplayer2.a.b arg2) {
    }

    public static void j(com.applovin.exoplayer2.a.b.a arg, long j, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void l(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.v arg2,
            com.applovin.exoplayer2.c.h arg3, com.applovin.exoplayer2.a.b arg4) {
    }

    public static void F(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.v arg2,
            com.applovin.exoplayer2.c.h arg3, com.applovin.exoplayer2.a.b arg4) {
    }

    public static void t(com.applovin.exoplayer2.a.b.a arg, String text, long j, long j2,
            com.applovin.exoplayer2.a.b arg2) {
    }

    public static void H(com.applovin.exoplayer2.a.b.a arg, String text, long j, long j2,
            com.applovin.exoplayer2.a.b arg2) {
    }

    public static void J(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.h.j arg2,
            com.applovin.exoplayer2.h.m arg3, com.applovin.exoplayer2.a.b arg4) {
    }

    public static void r(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.h.j arg2,
            com.applovin.exoplayer2.h.m arg3, com.applovin.exoplayer2.a.b arg4) {
    }

    public static void L(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.h.j arg2,
            com.applovin.exoplayer2.h.m arg3, com.applovin.exoplayer2.a.b arg4) {
    }

    public static void R(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.c.e arg2,
            com.applovin.exoplayer2.a.b arg3) {
    }

    public static void G(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.c.e arg2,
            com.applovin.exoplayer2.a.b arg3) {
    }

    public static void s(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.c.e arg2,
            com.applovin.exoplayer2.a.b arg3) {
    }

    public static void j0(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.c.e arg2,
            com.applovin.exoplayer2.a.b arg3) {
    }

    public static void K(com.applovin.exoplayer2.a.b.a arg, Exception e, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void o(com.applovin.exoplayer2.a.b.a arg, Exception e, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void T(com.applovin.exoplayer2.a.b.a arg, Exception e, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void x(com.applovin.exoplayer2.a.b.a arg, Exception e, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void W(com.applovin.exoplayer2.a.b.a arg, boolean z, int i,
            com.applovin.exoplayer2.a.b arg2) {
    }

    public static void d(com.applovin.exoplayer2.a.b.a arg, boolean z, int i,
            com.applovin.exoplayer2.a.b arg2) {
    }

    public static void n(com.applovin.exoplayer2.a.b.a arg, int i, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void Z(com.applovin.exoplayer2.a.b.a arg, int i, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void X(com.applovin.exoplayer2.a.b.a arg, int i, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void w(com.applovin.exoplayer2.a.b.a arg, int i, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void S(com.applovin.exoplayer2.a.b.a arg, int i, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void O(com.applovin.exoplayer2.a.b.a arg, boolean z, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void Y(com.applovin.exoplayer2.a.b.a arg, boolean z, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void i(com.applovin.exoplayer2.a.b.a arg, boolean z, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void A(com.applovin.exoplayer2.a.b.a arg, boolean z, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void U(com.applovin.exoplayer2.a.b.a arg, int i, long j, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void C(com.applovin.exoplayer2.a.b.a arg, long j, int i, com.applovin.exoplayer2.a.b arg2) {
    }

    public static void N(com.applovin.exoplayer2.a.b.a arg, com.applovin.exoplayer2.h.ad arg2,
            com.applovin.exoplayer2.j.h arg3, com.applovin.exoplayer2.a.b arg4) {
    }

    public static void M(com.applovin.exoplayer2.a.a arg, com.applovin.exoplayer2.an arg2,
            com.applovin.exoplayer2.a.b arg3, com.applovin.exoplayer2.l.m arg4) {
    }

    public static void i0(com.applovin.exoplayer2.a.b arg, com.applovin.exoplayer2.l.m arg2) {
    }
}
