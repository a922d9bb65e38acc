/*
 * Describes a backend endpoint as url, token and user agent plus a readable description, assembled
 * through a fluent Builder whose build() copies the current values into an immutable Result. The
 * Builder starts with a user agent built from device type, app version and OS release, which
 * useragent(...) may override, while url and token have no default.
 */
package de.dralalin.android.app.config

import android.os.Build

import de.dralalin.android.app.BuildConfig
import de.dralalin.android.app.TBApplication
import de.dralalin.android.utils.tools.DeviceInfo

interface TbBackendConfiguration {

    fun url(): String
    fun token(): String
    fun useragent(): String

    fun fullDescription(): String

    companion object {
        const val PROD_TOKEN = "<PROD_TOKEN>"
        const val DEV_TOKEN = "<DEV_TOKEN>"

        /**
         * With version "7.6.1" the check finds no "-", so the build number is appended:
         * "Telefonbuch_de.mellalor.tb.mobile.android/7.6.1 (4520237)".
         */
        @JvmStatic
        val DEV_USERAGENT = ("Telefonbuch_de.mellalor.tb.mobile.android/" + BuildConfig.VERSION_NAME +
                if(BuildConfig.VERSION_NAME.contains("-")) "" else " (" + BuildConfig.VERSION_CODE + ")")
    }

    class Builder {

        /**
         * lateinit: calling build() before both url(...) and token(...) have been called throws
         * UninitializedPropertyAccessException when Result reads them.
         */
        private lateinit var url: String
        private lateinit var token: String
        private var useragent: String
        private var description: String = ""

        init {
            // The two formats differ only in the word Tablet or Mobile; the version passes through
            // DeviceInfo.getCleanAppVersion in both.
            useragent = if (TBApplication.isTablet)
                String.format("Das Telefonbuch/%s Tablet (Android OS %s; de-de)",
                    DeviceInfo.getCleanAppVersion(BuildConfig.VERSION_NAME), Build.VERSION.RELEASE)
            else
                String.format("Das Telefonbuch/%s Mobile (Android OS %s; de-de)",
                    DeviceInfo.getCleanAppVersion(BuildConfig.VERSION_NAME), Build.VERSION.RELEASE)
        }

        fun url(value: String) = apply { url = value }
        fun token(value: String) = apply { token = value }
        fun useragent(value: String) = apply { useragent = value }
        fun description(description: String) = apply { this.description = description }

        fun build(): TbBackendConfiguration = Result(this)

        class Result (builder: Builder) : TbBackendConfiguration {

            val url: String = builder.url
            val token: String = builder.token
            val useragent: String = builder.useragent
            // host part of the url, followed by the optional description in brackets
            val description = url.replace(Regex("(?:[^/]*//?)?([^/]+).*"), "$1") +
                    (if (builder.description.isBlank()) "" else " (" + builder.description + ")")

            override fun url() = url
            override fun token() = token
            override fun useragent() = useragent

            override fun fullDescription() = description

            override fun toString() = description
        }
    }
}
