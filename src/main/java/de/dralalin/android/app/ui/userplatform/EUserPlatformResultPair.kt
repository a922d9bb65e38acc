/*
 * Bundles a result status with an optional payload and the exception behind it. The success
 * factories fix the status to SUCCESS with no exception. error derives the status from the
 * exception through getFromGolocalSdkException, so a null exception gives ERROR.
 */
package de.dralalin.android.app.ui.userplatform

import de.dralalin.android.userplatform.User
import de.dralalin.android.userplatform.exceptions.GolocalSdkException
import de.dralalin.android.userplatform.internals.golocal_lib.results.IResultWithDraftId

class EUserPlatformResultPair<P>(
    val status: EUserPlatformResult,
    val payloadData: P?,
    val exception: GolocalSdkException?
) {
    // shortcuts
    companion object {
        fun success(): EUserPlatformResultPair<*> = EUserPlatformResultPair<Void>(
            EUserPlatformResult.SUCCESS,
            null,
            exception = null
        )

        fun success(payload: IResultWithDraftId): EUserPlatformResultPair<*> =
            EUserPlatformResultPair<IResultWithDraftId?>(
                EUserPlatformResult.SUCCESS,
                payload,
                exception = null
            )


        fun success(payload: User): EUserPlatformResultPair<*> = EUserPlatformResultPair<User>(
            EUserPlatformResult.SUCCESS,
            payload,
            exception = null
        )

        /**
         * Mapping a social-login exception here also overwrites the shared custom message on its
         * constant.
         */
        fun error(exception: GolocalSdkException?): EUserPlatformResultPair<*> = EUserPlatformResultPair<Void>(
            EUserPlatformResult.getFromGolocalSdkException(exception),
            null,
            exception = exception
        )
    }
}
