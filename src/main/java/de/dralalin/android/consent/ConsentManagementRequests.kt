/*
 * Wraps the async client API for consent: it fetches the consent texts for a given version, posts
 * the user's three consent choices as client attributes, and builds a fixed offline copy of the
 * consent data in German. Both network calls create a new LtApiAsync per call and report only
 * through the caller's ApiCallback, so results arrive asynchronously and no state is kept between
 * calls. The fallback holds three groups with one item each. Each item's consentId lines up with
 * one of the three flags that setConsentSelection posts.
 */
package de.dralalin.android.consent

import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.api.LtApiAsync
import de.cyrilin.localtops.client.model.AttributesRequestBody
import de.cyrilin.localtops.client.model.AttributesRequestBodyNew
import de.cyrilin.localtops.client.model.ClientRequestBody
import de.cyrilin.localtops.client.model.ConsentData
import de.cyrilin.localtops.client.model.ConsentGroup
import de.cyrilin.localtops.client.model.ConsentItem
import de.cyrilin.localtops.client.model.GetConsentData
import de.cyrilin.localtops.tools.LocalTopsConfig

/**
 * Stateless singleton: every member works only from its arguments and the current LocalTopsConfig.
 */
object ConsentManagementRequests {

    /**
     * Returns whatever clientsConsentGetAsync returns. The app id is read from the configuration
     * in force at call time, and its value is sent with the requested version and a fixed system
     * constant.
     */
    fun getConsentData(version:String, callback: ApiCallback<GetConsentData>) =
        LocalTopsConfig.getCurrentConfig().getLocaltopsAppId()
            .let {
                LtApiAsync().clientsConsentGetAsync(
                    it.value,
                    version,
                    ClientRequestBody.SystemEnum.NUMBER_2.value,
                    callback
                )
            }

    /**
     * The three flags are posted together in one attributes request, so each call sends all three
     * choices rather than changing only one.
     */
    fun setConsentSelection(
        consentLocalTops: Boolean,
        consentAgof: Boolean,
        consentAdjust: Boolean,
        callback: ApiCallback<Void>
    ) =
        AttributesRequestBodyNew.Modifiable().apply {
            // The setter chain's return value is thrown away. apply returns the object it
            // configured, so that object is what gets posted.
            consentLocalTopsTracking(consentLocalTops)
                .consentAgof(consentAgof)
                .consentAdjust(consentAdjust)
        }
            .let {
                // The configured builder is passed to the post call typed as
                // AttributesRequestBody. The call reports no body, so success or failure reaches
                // the caller only via the callback.
                LtApiAsync().clientsAttributesPostAsync(it as AttributesRequestBody, callback)
            }

    /**
     * Silences deprecation warnings raised by the model members set inside this builder.
     */
    @Suppress("DEPRECATION")
    fun createFallbackData(): ConsentData = ConsentData.Modifiable().apply {
        // The fallback always reports this same fixed version label.
        version  = "2022-02-10"
        introductionText =
            "<h2>Privatsphäre-Einstellungen</h2>Um weiterhin die gewohnte vollständige Funktionalität und Weiterentwicklung der App zu gewährleisten benötigen wir eine kurze Zustimmung für die Verwendung der dafür notwendigen Technologie. Eine erteilte Einwilligung kann jederzeit in den Privatsphäre-Einstellungen mit Wirkung für die Zukunft widerrufen werden."
        // A fresh list is assigned first. The property is nullable, which is why the adds below
        // use safe calls.
        consentGroups = arrayListOf()
        // Groups keep insertion order, so the fallback lists personalization, then statistics,
        // then marketing.
        consentGroups?.add(ConsentGroup.Modifiable().apply {
            consentGroupId = "personalization"
            title = "Personalisierung"
            description =
                "Um unsere App für Sie interessanter gestalten zu können, möchten wir die Inhalte unserer App auf Ihre Bedürfnisse und Interessen hin abstimmen. Hierzu erfassen und speichern wir Daten zu Ihrer Nutzung der App (wie etwa freigegebener Standort, Suchanfragen, Aktionen). Diese Informationen verwenden wir in der Folge, um die Inhalte unserer App anhand Ihrer bisherigen Nutzung der App ausrichten zu können und unsere App so anzupassen, dass die Inhalte auf Ihre persönlichen Präferenzen und Interessen zugeschnitten sind, für Sie relevanter und auf Ihre Bedürfnisse abgestimmt gestalten zu können. Weitere Informationen zur Personalisierung innerhalb der App finden Sie <a href=\"https://www.beispielverzeichnis.example/Datenschutz_Android-App/#cmpnoscreen \">hier</a>."
            items = arrayListOf()
            items?.add(ConsentItem.Modifiable().apply {
                title = "Beispielverzeichnis Lokaltipps"
                description =
                    "Weitere Informationen finden Sie <a href=\"https://www.beispielverzeichnis.example/Datenschutz_Android-App/#cmpnoscreen \">hier</a>."
                // Pairs with the consentLocalTops flag of setConsentSelection.
                consentId = "localtops_tracking"
            })
        })
        consentGroups?.add(ConsentGroup.Modifiable().apply {
            consentGroupId = "statistics"
            title = "Statistik"
            description =
                "Im Rahmen unserer App erfassen wir mit Ihrer Zustimmung auf Basis einer intern vergebenen Kennziffer (Pseudonym) einzelne Zugriffe und das Nutzungsverhalten innerhalb unserer App, um so zur bedarfsgerechten Optimierung der App und Messung der Reichweite die erhobenen Informationen zusammenhängend analysieren zu können.  Zur Reichweitenmessung ermöglichen wir es auch Dritten, entsprechende Daten zu erheben, um Statistiken zur Reichweite unserer App zu erstellen. Weitere Informationen hierzu finden Sie <a href=\"https://www.beispielverzeichnis.example/Datenschutz_Android-App/#cmpnoscreen \">hier</a>."
            items = arrayListOf()
            items?.add(ConsentItem.Modifiable().apply {
                title = "Arbeitsgemeinschaft Onlineforschung"
                description =
                    "Weitere Informationen finden Sie <a href=\"https://www.beispielverzeichnis.example/Datenschutz_Android-App/#cmpnoscreen \">hier</a>."
                // Pairs with the consentAgof flag of setConsentSelection.
                consentId = "agof"
            })
        })
        consentGroups?.add(ConsentGroup.Modifiable().apply {
            consentGroupId = "marketing"
            title = "Marketing"
            description =
                "Mit Ihrer Zustimmung erheben wir zu einer zufallsgenerierten ID Ihre Interaktionen innerhalb unserer App, um die Werbung in unserer App an Ihre Interessen ausrichten zu können. Hierzu übermitteln wir diese Daten an die unter \"weitere Informationen\" ersichtlichen Werbeunternehmen. Weitere Informationen hierzu finden Sie <a href=\"https://www.beispielverzeichnis.example/Datenschutz_Android-App/#cmpnoscreen \">hier</a>."
            items = arrayListOf()
            items?.add(ConsentItem.Modifiable().apply {
                title = "Adjust Kampagnenmessung"
                description =
                    "Weitere Informationen finden Sie <a href=\"https://www.beispielverzeichnis.example/Datenschutz_Android-App/#cmpnoscreen \">hier</a>."
                // Pairs with the consentAdjust flag of setConsentSelection.
                consentId = "adjust"
            })
        })
    }

}
