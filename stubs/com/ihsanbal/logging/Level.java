// Stand-in for the com.ihsanbal.logging LoggingInterceptor SDK: how much of each call is logged.
package com.ihsanbal.logging;

public enum Level {
    NONE,
    BASIC
}
