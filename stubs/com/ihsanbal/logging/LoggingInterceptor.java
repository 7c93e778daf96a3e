// Stand-in for the com.ihsanbal.logging LoggingInterceptor SDK: hands each call to okhttp's
// HttpLoggingInterceptor and writes its lines through okhttp's platform log under the request or
// response tag.
package com.ihsanbal.logging;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {

    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(final Builder builder) {
        delegate = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            // Lines after "-->" belong to the request and lines after "<--" to the response.
            private String tag = builder.requestTag;

            @Override
            public void log(String message) {
                if (message.startsWith("-->")) {
                    tag = builder.requestTag;
                } else if (message.startsWith("<--")) {
                    tag = builder.responseTag;
                }
                Platform.get().log(tag + ": " + message, builder.logLevel, null);
            }
        });
        delegate.level(HttpLoggingInterceptor.Level.valueOf(builder.level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public static class Builder {
        private Level level = Level.BASIC;
        private int logLevel = Platform.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /** Platform log level (Platform.INFO, Platform.WARN) of the written lines. */
        public Builder log(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
