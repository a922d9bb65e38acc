/*
 * Captures one error for sending to the backend as an ErrorInfo with final fields, filled in
 * through the fluent Builder and copied over by build(). The newErrorInfo factories read a
 * Throwable: the printed stack, the message and the class name come from the outermost throwable,
 * while the line number and source file come from the top frame of the innermost cause.
 * Builder(ErrorInfo) turns a built instance back into a builder for edits. Deprecated DebugInfo
 * classes exist on both sides; the builder's one trims frames to five and hands its values to the
 * ErrorInfo's one when the ErrorInfo is constructed.
 */
package de.melrorex.tracking.mobile.android;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Encapsulates an exception or runtime error that is transferred to the backend.
 *
 */
public final class ErrorInfo {

    public static Builder newErrorInfo() {
        return new Builder();
    }

    /**
     * Same as the two-argument factory with no explicit message, so the throwable's own message is
     * used if it has one.
     */
    public static Builder newErrorInfo(Throwable throwable) {
        return newErrorInfo(null, throwable);
    }

    /**
     * throwable must not be null: with no message it is read at once, and the cause walk below
     * dereferences it in any case. Severity, category, url, status, error number and column are
     * left for the caller to set.
     */
    public static Builder newErrorInfo(String message, Throwable throwable) {
        final Builder builder = new Builder();

        // printStackTrace also prints the chain of causes, so the stack text covers every wrapped
        // throwable.
        builder.setStackFrom(throwable);
        // An explicit message wins; otherwise the outermost throwable's message is used, not the
        // root cause's, and if both are null the message stays null.
        if( message != null ) {
            builder.setMessage(message);
        } else if( throwable.getMessage() != null) {
            builder.setMessage(throwable.getMessage());
        }
        // Records the outer wrapper, e.g. a RuntimeException wrapping an IOException gives
        // RuntimeException here while line and source come from the IOException; getCanonicalName
        // yields null for anonymous or local classes.
        builder.setErrorClassFrom(throwable);

        // Follows getCause until it returns null, reaching the innermost cause.
        while(throwable.getCause() != null) {
            throwable = throwable.getCause();
        }
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // The first frame is the one that threw on the root cause's stack, not the outermost
        // call. With three frames, index 0 is used.
        if( stackTrace != null && stackTrace.length > 0 ) {
            // set line and source
            StackTraceElement element = stackTrace[0];
            // getLineNumber is negative when unknown (-2 for a native method) and is stored as is;
            // getFileName may be null.
            builder.setLineNumber(element.getLineNumber());
            builder.setSource(element.getFileName());
        }

        // Returned unbuilt so the caller can still set severity and other fields before build().
        return builder;
    }


    /**
     * Legacy view made from the builder's deprecated DebugInfo; public, unlike the other fields,
     * which use getters.
     */
    public final DebugInfo debugInfo;
    private final String message;
    private final String category;
    private final Integer lineNumber;
    private final Integer columnNumber;
    private final Severity severity;
    private final String source;
    private final String stack;
    private final String errorClass;
    private final String url;
    private final Integer status;
    private final Integer errorNumber;

    public enum Severity {
        WARN,
        ERROR,
        FATAL,
    }


    /**
     * Copies each builder field once, so later setter calls on the builder do not change this
     * instance.
     */
    private ErrorInfo(Builder builder) {
        message = builder.message;
        category = builder.category;
        lineNumber = builder.lineNumber;
        columnNumber = builder.columnNumber;
        severity = builder.severity;
        source = builder.source;
        stack = builder.stack;
        errorClass = builder.errorClass;
        url = builder.url;
        status = builder.status;
        errorNumber = builder.errorNumber;

        // Built last from the builder's legacy debug fields; as an inner class instance it belongs
        // to this ErrorInfo.
        debugInfo = new DebugInfo(builder);
    }
    public String getMessage() {
        return message;
    }

    public String getCategory() {
        return category;
    }

    public Integer getLineNumber() {
        return lineNumber;
    }

    public Integer getColumnNumber() {
        return columnNumber;
    }

    public Severity getSeverity() {
        return severity;
    }

    public String getSource() {
        return source;
    }

    public String getStack() {
        return stack;
    }

    public String getErrorClass() {
        return errorClass;
    }

    public String getUrl() {
        return url;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getErrorNumber() {
        return errorNumber;
    }


    /**
     * @deprecated use {@link ErrorInfo} directly
     */
    @Deprecated
    public final class DebugInfo {

        @Deprecated
        public final String description;

        @Deprecated
        public final List<StackTraceElement> stackTrace;

        /**
         * A null or empty frame array both become a null list, never an empty one; Arrays.asList
         * gives a read-only view over the builder's array, not a copy.
         */
        private DebugInfo(Builder builder) {
            description = builder.debugInfo.description();

            if(builder.debugInfo.stackTrace == null ||
                    builder.debugInfo.stackTrace().length == 0) {
                stackTrace = null;
            } else {
                stackTrace = Collections.unmodifiableList(Arrays.asList(builder.debugInfo.stackTrace()));
            }
        }
    }


    public static final class Builder {

        private String message;
        private String category;
        private Severity severity;
        private String source;
        private Integer lineNumber;
        private Integer columnNumber;
        private String stack;
        private String errorClass;
        private String url;
        private Integer status;
        private Integer errorNumber;

        /**
         * @deprecated use {@link Builder} directly
         */
        @Deprecated
        public final DebugInfo debugInfo = new DebugInfo();


        public Builder() {};

        /**
         * info must not be null. The legacy constructor runs first to restore description and
         * frames, then every other field is copied, so build() gives an equal ErrorInfo until
         * something is changed.
         */
        public Builder(ErrorInfo info) {
            this(info.debugInfo);
            this.message = info.message;
            this.category = info.category;
            this.severity = info.severity;
            this.source = info.source;
            this.lineNumber = info.lineNumber;
            this.columnNumber = info.columnNumber;
            this.stack = info.stack;
            this.errorClass = info.errorClass;
            this.url = info.url;
            this.status = info.status;
            this.errorNumber = info.errorNumber;
        }

        /**
         * @deprecated use {@link Builder#Builder(ErrorInfo)} instead
         */
        @Deprecated
        public Builder(ErrorInfo.DebugInfo info) {
            // A null info leaves description and frames null. The list is copied into a new array,
            // and an empty list is stored as null.
            if(info != null) {
                debugInfo.description = info.description;
                if(info.stackTrace != null && !info.stackTrace.isEmpty()) {
                    StackTraceElement[] arr = new StackTraceElement[info.stackTrace.size()];
                    info.stackTrace.toArray(arr);
                    debugInfo.stackTrace = arr;
                } else {
                    debugInfo.stackTrace = null;
                }
            }
        }

        public String getMessage() {
            return message;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public String getCategory() {
            return category;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Severity getSeverity() {
            return severity;
        }

        public Builder setSeverity(Severity severity) {
            this.severity = severity;
            return this;
        }

        public String getSource() {
            return source;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Integer getLineNumber() {
            return lineNumber;
        }

        public Builder setLineNumber(Integer lineNumber) {
            this.lineNumber = lineNumber;
            return this;
        }

        public Integer getColumnNumber() {
            return columnNumber;
        }

        public Builder setColumnNumber(Integer columnNumber) {
            this.columnNumber = columnNumber;
            return this;
        }

        public String getStack() {
            return stack;
        }

        public Builder setStack(String stack) {
            this.stack = stack;
            return this;
        }

        /**
         * A null throwable leaves any stack already set untouched, unlike setErrorClassFrom, which
         * clears the class on null.
         */
        public Builder setStackFrom(Throwable throwable) {
            if( throwable != null ) {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                throwable.printStackTrace(pw);
                setStack(sw.toString());
            }
            return this;
        }

        public String getErrorClass() {
            return errorClass;
        }

        public Builder setErrorClass(String errorClass) {
            this.errorClass = errorClass;
            return this;
        }

        public Builder setErrorClassFrom(Throwable throwable) {
            if( throwable != null ) {
                setErrorClass(throwable.getClass().getCanonicalName());
            } else {
                setErrorClass(null);
            }
            return this;
        }

        public String getUrl() {
            return url;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Integer getStatus() {
            return status;
        }

        public Builder setStatus(Integer status) {
            this.status = status;
            return this;
        }

        public Integer getErrorNumber() {
            return errorNumber;
        }

        public Builder setErrorNumber(Integer errorNumber) {
            this.errorNumber = errorNumber;
            return this;
        }

        /**
         * Each call creates a new ErrorInfo from the current values, so one builder can produce
         * several reports.
         */
        public ErrorInfo build() {
            return new ErrorInfo(this);
        }

        /**
         * @deprecated use {@link Builder} directly
         */
        @Deprecated
        public final class DebugInfo {

            private String description = null;

            private StackTraceElement[] stackTrace = null;

            private DebugInfo() {
            }

            @Deprecated
            public Builder description(String description) {
                // An empty string is stored as null, so callers only ever see null or non-empty
                // text.
                if (description == null || description.length() == 0) {
                    this.description = null;
                } else {
                    this.description = description;
                }
                // Returns the enclosing Builder so a chain can go on with the builder's own
                // setters.
                return Builder.this;
            }

            @Deprecated
            public Builder description(Throwable throwable) {
                // Only the throwable's own message is used, not that of its causes.
                if (throwable == null || throwable.getMessage() == null) {
                    this.description = null;
                } else {
                    this.description = throwable.getMessage();
                }
                return Builder.this;
            }

            @Deprecated
            public String description() {
                return description;
            }

            @Deprecated
            public StackTraceElement[] stackTrace() {
                return stackTrace;
            }

            @Deprecated
            public Builder stackTrace(StackTraceElement[] stackTrace) {
                if (stackTrace == null || stackTrace.length <= 0) {
                    this.stackTrace = null;
                } else if(stackTrace.length < 6) {
                    this.stackTrace = stackTrace;
                } else {
                    // Maximum 5 frames
                    this.stackTrace = new StackTraceElement[5];
                    System.arraycopy(stackTrace, 0, this.stackTrace, 0, 5);
                }
                return Builder.this;
            }

            @Deprecated
            public Builder stackTrace(Throwable throwable) {
                if (throwable != null) {
                    // Delegates so the five-frame limit applies here too.
                    stackTrace(throwable.getStackTrace());
                } else {
                    this.stackTrace = null;
                }
                return Builder.this;
            }

        }

    }

}
