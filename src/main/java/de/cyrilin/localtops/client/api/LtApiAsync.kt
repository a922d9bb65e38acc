/*
 * Wraps one ApiClient in two delegates built at construction and turns each public call into a
 * single call on one of them, so no request logic, checks or state of its own sit between the
 * caller and the generated API. The work done here is adapting callback types. Methods with a
 * typed answer accept an in-projected callback and narrow it with cb. Methods with no answer body
 * accept a star-projected callback and narrow it with statusOnly. Arguments pass through unchanged
 * and in the same order, including nulls, so a null path value or body is handled downstream as
 * the class doc describes. Calls may be made in any order and concurrently, since nothing here
 * changes after construction.
 */
package de.cyrilin.localtops.client.api

import com.squareup.okhttp.Call
import de.cyrilin.localtops.client.ApiCallback
import de.cyrilin.localtops.client.ApiClient
import de.cyrilin.localtops.client.Configuration
import de.cyrilin.localtops.client.model.ActionEnum
import de.cyrilin.localtops.client.model.AppLatLonIDListRequest
import de.cyrilin.localtops.client.model.AppointmentJob
import de.cyrilin.localtops.client.model.AttributesRequestBody
import de.cyrilin.localtops.client.model.CinemaFavouriteRequest
import de.cyrilin.localtops.client.model.CommunityJoinRequestBody
import de.cyrilin.localtops.client.model.ConspicuityRequest
import de.cyrilin.localtops.client.model.DirectoryFavouriteRequest
import de.cyrilin.localtops.client.model.FuelStationFavouriteRequest
import de.cyrilin.localtops.client.model.FunnelStep
import de.cyrilin.localtops.client.model.FunnelType
import de.cyrilin.localtops.client.model.GenericFilters
import de.cyrilin.localtops.client.model.GetAffiliates
import de.cyrilin.localtops.client.model.GetAllFavourites
import de.cyrilin.localtops.client.model.GetChannelsData
import de.cyrilin.localtops.client.model.GetCinema
import de.cyrilin.localtops.client.model.GetCinemaFavourite
import de.cyrilin.localtops.client.model.GetCinemas
import de.cyrilin.localtops.client.model.GetConsentData
import de.cyrilin.localtops.client.model.GetDirectoryFavourite
import de.cyrilin.localtops.client.model.GetFuelStation
import de.cyrilin.localtops.client.model.GetFuelStationFavourite
import de.cyrilin.localtops.client.model.GetFuelStations
import de.cyrilin.localtops.client.model.GetFuelTypes
import de.cyrilin.localtops.client.model.GetFunnelID
import de.cyrilin.localtops.client.model.GetGenericEntryList
import de.cyrilin.localtops.client.model.GetLastActions
import de.cyrilin.localtops.client.model.GetMovie
import de.cyrilin.localtops.client.model.GetMovies
import de.cyrilin.localtops.client.model.GetOffer
import de.cyrilin.localtops.client.model.GetOffersList
import de.cyrilin.localtops.client.model.GetRecords
import de.cyrilin.localtops.client.model.GetRegistrationsCount
import de.cyrilin.localtops.client.model.GetRetargetings
import de.cyrilin.localtops.client.model.GetSchedule
import de.cyrilin.localtops.client.model.GetSummary
import de.cyrilin.localtops.client.model.GetTeaser
import de.cyrilin.localtops.client.model.GetTransactionList
import de.cyrilin.localtops.client.model.GetWeatherData
import de.cyrilin.localtops.client.model.IdLatLonRequestBody
import de.cyrilin.localtops.client.model.OrderByFuel
import de.cyrilin.localtops.client.model.OrderByMovie
import de.cyrilin.localtops.client.model.OrderByNameDistance
import de.cyrilin.localtops.client.model.ProxyAppointmentGetCompany
import de.cyrilin.localtops.client.model.ProxyAppointmentGetResources
import de.cyrilin.localtops.client.model.ProxyAppointmentGetSlots
import de.cyrilin.localtops.client.model.ProxyAppointmentGetStaff
import de.cyrilin.localtops.client.model.ProxyAppointmentPostAppointment
import de.cyrilin.localtops.client.model.ProxyBookAppointmentRequest
import de.cyrilin.localtops.client.model.RetargetingContextEnum
import de.cyrilin.localtops.client.model.SaveAppointmentJobRequest
import de.cyrilin.localtops.client.model.TrackingActionRequest
import de.cyrilin.localtops.client.model.TrackingSearchRequest
import de.cyrilin.localtops.client.model.UserFeedbackRequest

/**
 * Asynchronous facade over the LocalTops mobile backend, written in Kotlin so that callers may use
 * named arguments. Each method forwards to [LtApiAll] (the weather pair to [WeatherApi]) with the
 * same ApiClient, and returns the enqueued call. Path parameters and bodies are required: when one
 * is null, the forwarded method reports an ApiException with status 0 to the callback and returns
 * null, which is handed on unchecked although the declared return type is Call. Query parameters
 * are optional and left out of the URL when null.
 *
 * Every path below is relative to the base path of the ApiClient (LocalTopsConfig.configureNetwork
 * sets it from LocaltopsServerConfiguration.getLocaltopsBaseUrl()). All requests send the bearer
 * token as "Authorization: Bearer <token>"; JSON bodies are written by Gson with the models'
 * @SerializedName names, enums as their wire value (also in paths and queries). Requests without
 * "no marker" carry the client_hardcoded_remove header, so LocalTopsConfig rewrites their URL to
 * path?app=<app id>&<query>&token=<push token>. "(none)" answers are read as status only.
 * Stand-in servers follow this table:
 *
 * | method                                                                 | HTTP + path                                                                     | query                                                                                        | body                          | answer                          | classes                    |
 * |------------------------------------------------------------------------|---------------------------------------------------------------------------------|----------------------------------------------------------------------------------------------|-------------------------------|---------------------------------|----------------------------|
 * | affiliatesGetAsync                                                     | GET /affiliates                                                                 | -                                                                                            | -                             | GetAffiliates                   | LtApiAsync                 |
 * | cinemasIdCountregistrationsGetAsync                                    | GET /cinemas/{id}/countregistrations                                            | -                                                                                            | -                             | GetRegistrationsCount           | LtApiAsync                 |
 * | cinemasIdGetAsync                                                      | GET /cinemas/{id}                                                               | lat,lon                                                                                      | -                             | GetCinema                       | LtApiAsync                 |
 * | cinemasIdMoviesGetAsync                                                | GET /cinemas/{id}/movies                                                        | orderBy,fsk,genre,version,country,today                                                      | -                             | GetMovies                       | LtApiAsync                 |
 * | cinemasIdScheduleMoviesMovieGetAsync                                   | GET /cinemas/{id}/schedule/movies/{movie}                                       | -                                                                                            | -                             | GetSchedule                     | LtApiAsync                 |
 * | cinemasLocationLatLonRadiusGetAsync                                    | GET /cinemas/location/{lat}/{lon}/{radius}                                      | orderBy,movieId                                                                              | -                             | GetCinemas                      | LtApiAsync                 |
 * | cinemasPostAsync                                                       | POST /cinemas                                                                   | -                                                                                            | IdLatLonRequestBody           | GetCinemas                      | LtApiAsync                 |
 * | clientsAttributesPostAsync                                             | POST /clients/attributes                                                        | -                                                                                            | AttributesRequestBody         | (none)                          | LtApiAsync                 |
 * | clientsCommunityJoinPostAsync                                          | POST /clients/community/join                                                    | -                                                                                            | CommunityJoinRequestBody      | (none)                          | LtApiAsync                 |
 * | clientsCommunityLeaveGetAsync                                          | GET /clients/community/leave                                                    | -                                                                                            | -                             | (none)                          | LtApiAsync                 |
 * | clientsConsentGetAsync                                                 | GET /clients/consent                                                            | app,version,system                                                                           | -                             | GetConsentData                  | LtApiAsync                 |
 * | clientsPostAsync                                                       | POST /clients                                                                   | -                                                                                            | ClientRequestBody             | (none)                          | no marker; ClientApi       |
 * | clientsTokenPostAsync                                                  | POST /clients/{token}                                                           | -                                                                                            | ClientRequestBody             | (none)                          | no marker; ClientApi       |
 * | directoryRecordsPostAsync                                              | POST /directoryRecords                                                          | -                                                                                            | AppLatLonIDListRequest        | GetRecords                      | LtApiAsync                 |
 * | directoryRecordsRecordCountregistrationsGetAsync                       | GET /directoryRecords/{record}/countregistrations                               | -                                                                                            | -                             | GetRegistrationsCount           | LtApiAsync                 |
 * | favouritesCinemasIdDeleteAsync                                         | DELETE /favourites/cinemas/{id}                                                 | -                                                                                            | -                             | (none)                          | LtApiAsync/FavouritesApi   |
 * | favouritesCinemasPostAsync                                             | POST /favourites/cinemas                                                        | -                                                                                            | CinemaFavouriteRequest        | GetCinemaFavourite              | LtApiAsync                 |
 * | favouritesDirectoryIdDeleteAsync                                       | DELETE /favourites/directory/{id}                                               | -                                                                                            | -                             | (none)                          | LtApiAsync/FavouritesApi   |
 * | favouritesDirectoryPostAsync                                           | POST /favourites/directory                                                      | -                                                                                            | DirectoryFavouriteRequest     | GetDirectoryFavourite           | LtApiAsync                 |
 * | favouritesFuelstationsIdDeleteAsync                                    | DELETE /favourites/fuelstations/{id}                                            | -                                                                                            | -                             | (none)                          | LtApiAsync/FavouritesApi   |
 * | favouritesFuelstationsPostAsync                                        | POST /favourites/fuelstations                                                   | -                                                                                            | FuelStationFavouriteRequest   | GetFuelStationFavourite         | LtApiAsync                 |
 * | favouritesGetAsync                                                     | GET /favourites                                                                 | -                                                                                            | -                             | GetAllFavourites                | LtApiAsync/FavouritesApi   |
 * | feedbackConspicuitiesGetAsync                                          | GET /feedback/conspicuities                                                     | -                                                                                            | -                             | (none)                          | LtApiAsync                 |
 * | feedbackConspicuitiesPostAsync                                         | POST /feedback/conspicuities                                                    | -                                                                                            | ConspicuityRequest            | (none)                          | LtApiAsync                 |
 * | feedbackFunnelsTypePostAsync                                           | POST /feedback/funnels/{type}                                                   | -                                                                                            | -                             | GetFunnelID                     | LtApiAsync                 |
 * | feedbackFunnelsTypeIdStepsStepPostAsync                                | POST /feedback/funnels/{type}/{id}/steps/{step}                                 | -                                                                                            | -                             | (none)                          | LtApiAsync                 |
 * | feedbackTrackingsActionsActionPostAsync                                | POST /feedback/trackings/actions/{action}                                       | -                                                                                            | TrackingActionRequest         | (none)                          | LtApiAsync                 |
 * | feedbackTrackingsSearchPostAsync                                       | POST /feedback/trackings/search                                                 | -                                                                                            | TrackingSearchRequest         | (none)                          | LtApiAsync                 |
 * | feedbackUserChannelsGetAsync                                           | GET /feedback/user/channels                                                     | -                                                                                            | -                             | GetChannelsData                 | LtApiAsync                 |
 * | feedbackUserPostAsync                                                  | POST /feedback/user                                                             | -                                                                                            | UserFeedbackRequest           | (none)                          | LtApiAsync                 |
 * | fuelStationsIdCountregistrationsGetAsync                               | GET /fuelStations/{id}/countregistrations                                       | -                                                                                            | -                             | GetRegistrationsCount           | LtApiAsync                 |
 * | fuelStationsIdGetAsync                                                 | GET /fuelStations/{id}                                                          | lat,lon                                                                                      | -                             | GetFuelStation                  | LtApiAsync                 |
 * | fuelStationsLocationLatLonRadiusGetAsync                               | GET /fuelStations/location/{lat}/{lon}/{radius}                                 | brand,withOpeningtimes,sorting,orderBy,group                                                 | -                             | GetFuelStations                 | LtApiAsync                 |
 * | fuelStationsPostAsync                                                  | POST /fuelStations                                                              | -                                                                                            | IdLatLonRequestBody           | GetFuelStations                 | LtApiAsync                 |
 * | fuelTypesGetAsync                                                      | GET /fuelTypes                                                                  | -                                                                                            | -                             | GetFuelTypes                    | LtApiAsync                 |
 * | genericcontentGenericContentTypeLocationLatLonRadiusGetAsync           | GET /genericcontent/{genericContentType}/location/{lat}/{lon}/{radius}          | free-form: one per filters entry                                                             | -                             | GetGenericEntryList             | LtApiAsync                 |
 * | historyDeleteAsync                                                     | DELETE /history                                                                 | -                                                                                            | -                             | (none)                          | LtApiAsync                 |
 * | historyGetAsync                                                        | GET /history                                                                    | -                                                                                            | -                             | GetLastActions                  | LtApiAsync                 |
 * | historyIdDeleteAsync                                                   | DELETE /history/{id}                                                            | -                                                                                            | -                             | (none)                          | LtApiAsync                 |
 * | jobsJobtypePostAsync                                                   | POST /jobs/{jobtype}                                                            | -                                                                                            | SaveAppointmentJobRequest     | AppointmentJob                  | LtApiAsync                 |
 * | messagesGetAsync                                                       | GET /messages                                                                   | -                                                                                            | -                             | GetMessagesList                 | MessagesApi                |
 * | messagesIdAcknowledgedGetAsync                                         | GET /messages/{id}/acknowledged                                                 | -                                                                                            | -                             | (none)                          | LtApiAsync                 |
 * | messagesIdDeleteAsync                                                  | DELETE /messages/{id}                                                           | -                                                                                            | -                             | (none)                          | LtApiAsync                 |
 * | moviesIdGetAsync                                                       | GET /movies/{id}                                                                | -                                                                                            | -                             | GetMovie                        | LtApiAsync                 |
 * | moviesLocationLatLonRadiusGetAsync                                     | GET /movies/location/{lat}/{lon}/{radius}                                       | orderBy,fsk,genre,version,country,today                                                      | -                             | GetMovies                       | LtApiAsync                 |
 * | offersIdAcknowledgedGetAsync                                           | GET /offers/{id}/acknowledged                                                   | lat,lon                                                                                      | -                             | (none)                          | LtApiAsync                 |
 * | offersIdGetAsync                                                       | GET /offers/{id}                                                                | lat,lon                                                                                      | -                             | GetOffer                        | LtApiAsync                 |
 * | offersLocationLatLonGetAsync                                           | GET /offers/location/{lat}/{lon}                                                | backfill                                                                                     | -                             | GetOffersList                   | LtApiAsync                 |
 * | proxyAppointmentProviderCompaniesPublisherCompanyGetAsync              | GET /proxy/appointment/{provider}/companies/{publisher}/{company}               | -                                                                                            | -                             | ProxyAppointmentGetCompany      | LtApiAsync                 |
 * | proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPostAsync | POST /proxy/appointment/{provider}/companies/{publisher}/{company}/appointments | -                                                                                            | ProxyBookAppointmentRequest   | ProxyAppointmentPostAppointment | LtApiAsync                 |
 * | proxyAppointmentProviderCompaniesPublisherCompanyResourcesGetAsync     | GET /proxy/appointment/{provider}/companies/{publisher}/{company}/resources     | -                                                                                            | -                             | ProxyAppointmentGetResources    | LtApiAsync                 |
 * | proxyAppointmentProviderCompaniesPublisherCompanyServicesGetAsync      | GET /proxy/appointment/{provider}/companies/{publisher}/{company}/services      | staffId                                                                                      | -                             | ProxyAppointmentGetServices     | LtApiAll                   |
 * | proxyAppointmentProviderCompaniesPublisherCompanySlotsGetAsync         | GET /proxy/appointment/{provider}/companies/{publisher}/{company}/slots         | staffId,serviceId,resourceId,quantity,repeat,from,to                                         | -                             | ProxyAppointmentGetSlots        | LtApiAsync                 |
 * | proxyAppointmentProviderCompaniesPublisherCompanyStaffGetAsync         | GET /proxy/appointment/{provider}/companies/{publisher}/{company}/staff         | serviceId                                                                                    | -                             | ProxyAppointmentGetStaff        | LtApiAsync                 |
 * | proxyAppointmentSearchallowedCityCitySearchwordGetAsync                | GET /proxy/appointment/searchallowed/city/{city}/{searchword}                   | -                                                                                            | -                             | (none)                          | ProxyAppointmentApi        |
 * | proxyAppointmentSearchallowedLocationLatLonSearchwordGetAsync          | GET /proxy/appointment/searchallowed/location/{lat}/{lon}/{searchword}          | -                                                                                            | -                             | (none)                          | ProxyAppointmentApi        |
 * | proxyRequestforquotationQuotationCompletedPostAsync                    | POST /proxy/requestforquotation/{quotation}/completed                           | -                                                                                            | -                             | (none)                          | ProxyQuotationApi          |
 * | proxyRequestforquotationQuotationCustomerPostAsync                     | POST /proxy/requestforquotation/{quotation}/customer                            | -                                                                                            | ProxyQuotationCustomerRequest | (none)                          | ProxyQuotationApi          |
 * | proxyRequestforquotationQuotationStepsStepPostAsync                    | POST /proxy/requestforquotation/{quotation}/steps/{step}                        | -                                                                                            | ProxyQuotationStepRequest     | ProxyQuotationGetStep           | ProxyQuotationApi          |
 * | proxyRequestforquotationRecordsRecordGetAsync                          | GET /proxy/requestforquotation/records/{record}                                 | oneToMany                                                                                    | -                             | ProxyQuotationGetStep           | ProxyQuotationApi          |
 * | proxyRequestforquotationTemplatesGetAsync                              | GET /proxy/requestforquotation/templates                                        | -                                                                                            | -                             | ProxyQuotationGetTemplates      | ProxyQuotationApi          |
 * | proxyRequestforquotationTemplatesIdGetAsync                            | GET /proxy/requestforquotation/templates/{id}                                   | -                                                                                            | -                             | ProxyQuotationGetStep           | ProxyQuotationApi          |
 * | retargetingsContextLocationLatLonGetAsync                              | GET /retargetings/{context}/location/{lat}/{lon}                                | searchKeywords,blockedIds,privateEntries                                                     | -                             | GetRetargetings                 | LtApiAsync/RetargetingsApi |
 * | summaryLocationLatLonGetAsync                                          | GET /summary/location/{lat}/{lon}                                               | feedbackInfos,counter,popularDirectoryRecords,fuelstations,movies,quicksearches,retargetings | -                             | GetSummary                      | LtApiAsync                 |
 * | teasersStartseiteLocationLatLonGetAsync                                | GET /teasers/startseite/location/{lat}/{lon}                                    | -                                                                                            | -                             | GetTeaser                       | LtApiAsync                 |
 * | transactionsGetAsync                                                   | GET /transactions                                                               | -                                                                                            | -                             | GetTransactionList              | LtApiAsync                 |
 * | transactionsIdDeleteAsync                                              | DELETE /transactions/{id}                                                       | -                                                                                            | -                             | (none)                          | LtApiAsync                 |
 * | weatherLatLonCurrentGetAsync                                           | GET /weather/{lat}/{lon}/current                                                | -                                                                                            | -                             | GetWeatherData                  | LtApiAsync/WeatherApi      |
 * | weatherLatLonForecastGetAsync                                          | GET /weather/{lat}/{lon}/forecast                                               | -                                                                                            | -                             | GetWeatherData                  | LtApiAsync/WeatherApi      |
 */
class LtApiAsync(private val apiClient: ApiClient) {

    /**
     * Hands the primary constructor whatever client Configuration.getDefaultApiClient() returns at
     * that moment. The reference is captured once into both delegates. Later replacing the default
     * client in Configuration will not reach an instance that already exists. Changes made to that
     * same client object, such as base path, token or headers, are seen by every later call,
     * because the delegates hold the object itself and not a copy of its settings.
     */
    constructor() : this(Configuration.getDefaultApiClient())

    /**
     * Built once per instance from the constructor's client and reused by every method except the
     * two weather calls. A property initializer runs after the primary constructor parameters are
     * bound, so apiClient is already set here. Creating a second LtApiAsync builds a separate
     * delegate but shares the client if the same one is passed in. This is the one place to change
     * if the non-weather operations must target a different client.
     */
    private val all = LtApiAll(apiClient)
    /**
     * Second delegate over the same client, used only by weatherLatLonCurrentGetAsync and
     * weatherLatLonForecastGetAsync. Because it shares apiClient with the other delegate, weather
     * requests get the same base path, bearer token and header rewriting as all other calls.
     * Giving it a different client here would split that configuration.
     */
    private val weather = WeatherApi(apiClient)

    /**
     * Narrows a callback declared as ApiCallback<in T> to ApiCallback<T>, the type the delegate
     * methods take. T is inferred from the delegate parameter at each call site. For example, in
     * cinemasIdGetAsync a caller's ApiCallback<Any> becomes ApiCallback<GetCinema>, and the same
     * object is passed on. Kotlin cannot prove this conversion for a Java interface with no
     * declared variance, hence the suppressed unchecked warning. At run time the type argument is
     * erased, so the cast checks only that the object is an ApiCallback and cannot fail for an
     * argument of this parameter type. The in-projection is what lets callers pass a callback for
     * a supertype of the answer model.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> cb(callback: ApiCallback<in T>): ApiCallback<T> = callback as ApiCallback<T>

    /** Operations without an answer body pass null as result, which fits any callback type. */
    @Suppress("UNCHECKED_CAST")
    private fun statusOnly(callback: ApiCallback<*>): ApiCallback<Void> = callback as ApiCallback<Void>

    /** GET /affiliates */
    fun affiliatesGetAsync(callback: ApiCallback<in GetAffiliates>): Call =
        all.affiliatesGetAsync(cb(callback))

    /** GET /cinemas/{id}/countregistrations */
    fun cinemasIdCountregistrationsGetAsync(id: Int?, callback: ApiCallback<in GetRegistrationsCount>): Call =
        all.cinemasIdCountregistrationsGetAsync(id, cb(callback))

    /** GET /cinemas/{id} */
    fun cinemasIdGetAsync(id: Int?, lat: Double?, lon: Double?, callback: ApiCallback<in GetCinema>): Call =
        all.cinemasIdGetAsync(id, lat, lon, cb(callback))

    /** GET /cinemas/{id}/movies */
    fun cinemasIdMoviesGetAsync(id: Int?, orderBy: OrderByMovie?, fsk: String?, genre: String?, version: String?, country: String?, today: Boolean?, callback: ApiCallback<in GetMovies>): Call =
        all.cinemasIdMoviesGetAsync(id, orderBy, fsk, genre, version, country, today, cb(callback))

    /** GET /cinemas/{id}/schedule/movies/{movie} */
    fun cinemasIdScheduleMoviesMovieGetAsync(id: Int?, movie: Int?, callback: ApiCallback<in GetSchedule>): Call =
        all.cinemasIdScheduleMoviesMovieGetAsync(id, movie, cb(callback))

    /** GET /cinemas/location/{lat}/{lon}/{radius} */
    fun cinemasLocationLatLonRadiusGetAsync(lat: Double?, lon: Double?, radius: Int?, orderBy: OrderByNameDistance?, movieId: Int?, callback: ApiCallback<in GetCinemas>): Call =
        all.cinemasLocationLatLonRadiusGetAsync(lat, lon, radius, orderBy, movieId, cb(callback))

    /** POST /cinemas */
    fun cinemasPostAsync(body: IdLatLonRequestBody?, callback: ApiCallback<in GetCinemas>): Call =
        all.cinemasPostAsync(body, cb(callback))

    /** POST /clients/attributes */
    fun clientsAttributesPostAsync(body: AttributesRequestBody?, callback: ApiCallback<*>): Call =
        all.clientsAttributesPostAsync(body, statusOnly(callback))

    /** POST /clients/community/join */
    fun clientsCommunityJoinPostAsync(body: CommunityJoinRequestBody?, callback: ApiCallback<*>): Call =
        all.clientsCommunityJoinPostAsync(body, statusOnly(callback))

    /** GET /clients/community/leave */
    fun clientsCommunityLeaveGetAsync(callback: ApiCallback<*>): Call =
        all.clientsCommunityLeaveGetAsync(statusOnly(callback))

    /** GET /clients/consent */
    fun clientsConsentGetAsync(app: Int?, version: String?, system: Int?, callback: ApiCallback<in GetConsentData>): Call =
        all.clientsConsentGetAsync(app, version, system, cb(callback))

    /** POST /directoryRecords */
    fun directoryRecordsPostAsync(body: AppLatLonIDListRequest?, callback: ApiCallback<in GetRecords>): Call =
        all.directoryRecordsPostAsync(body, cb(callback))

    /** GET /directoryRecords/{record}/countregistrations */
    fun directoryRecordsRecordCountregistrationsGetAsync(record: String?, callback: ApiCallback<in GetRegistrationsCount>): Call =
        all.directoryRecordsRecordCountregistrationsGetAsync(record, cb(callback))

    /** DELETE /favourites/cinemas/{id} */
    fun favouritesCinemasIdDeleteAsync(id: Int?, callback: ApiCallback<*>): Call =
        all.favouritesCinemasIdDeleteAsync(id, statusOnly(callback))

    /** POST /favourites/cinemas */
    fun favouritesCinemasPostAsync(body: CinemaFavouriteRequest?, callback: ApiCallback<in GetCinemaFavourite>): Call =
        all.favouritesCinemasPostAsync(body, cb(callback))

    /** DELETE /favourites/directory/{id} */
    fun favouritesDirectoryIdDeleteAsync(id: Int?, callback: ApiCallback<*>): Call =
        all.favouritesDirectoryIdDeleteAsync(id, statusOnly(callback))

    /** POST /favourites/directory */
    fun favouritesDirectoryPostAsync(body: DirectoryFavouriteRequest?, callback: ApiCallback<in GetDirectoryFavourite>): Call =
        all.favouritesDirectoryPostAsync(body, cb(callback))

    /** DELETE /favourites/fuelstations/{id} */
    fun favouritesFuelstationsIdDeleteAsync(id: Int?, callback: ApiCallback<*>): Call =
        all.favouritesFuelstationsIdDeleteAsync(id, statusOnly(callback))

    /** POST /favourites/fuelstations */
    fun favouritesFuelstationsPostAsync(body: FuelStationFavouriteRequest?, callback: ApiCallback<in GetFuelStationFavourite>): Call =
        all.favouritesFuelstationsPostAsync(body, cb(callback))

    /** GET /favourites */
    fun favouritesGetAsync(callback: ApiCallback<in GetAllFavourites>): Call =
        all.favouritesGetAsync(cb(callback))

    /** GET /feedback/conspicuities */
    fun feedbackConspicuitiesGetAsync(callback: ApiCallback<*>): Call =
        all.feedbackConspicuitiesGetAsync(statusOnly(callback))

    /** POST /feedback/conspicuities */
    fun feedbackConspicuitiesPostAsync(body: ConspicuityRequest?, callback: ApiCallback<*>): Call =
        all.feedbackConspicuitiesPostAsync(body, statusOnly(callback))

    /** POST /feedback/funnels/{type} */
    fun feedbackFunnelsTypePostAsync(type: FunnelType?, callback: ApiCallback<in GetFunnelID>): Call =
        all.feedbackFunnelsTypePostAsync(type, cb(callback))

    /** POST /feedback/funnels/{type}/{id}/steps/{step} */
    fun feedbackFunnelsTypeIdStepsStepPostAsync(type: FunnelType?, step: FunnelStep?, id: String?, callback: ApiCallback<*>): Call =
        all.feedbackFunnelsTypeIdStepsStepPostAsync(type, step, id, statusOnly(callback))

    /** POST /feedback/trackings/actions/{action} */
    fun feedbackTrackingsActionsActionPostAsync(action: ActionEnum?, body: TrackingActionRequest?, callback: ApiCallback<*>): Call =
        all.feedbackTrackingsActionsActionPostAsync(action, body, statusOnly(callback))

    /** POST /feedback/trackings/search */
    fun feedbackTrackingsSearchPostAsync(body: TrackingSearchRequest?, callback: ApiCallback<*>): Call =
        all.feedbackTrackingsSearchPostAsync(body, statusOnly(callback))

    /** GET /feedback/user/channels */
    fun feedbackUserChannelsGetAsync(callback: ApiCallback<in GetChannelsData>): Call =
        all.feedbackUserChannelsGetAsync(cb(callback))

    /** POST /feedback/user */
    fun feedbackUserPostAsync(body: UserFeedbackRequest?, callback: ApiCallback<*>): Call =
        all.feedbackUserPostAsync(body, statusOnly(callback))

    /** GET /fuelStations/{id}/countregistrations */
    fun fuelStationsIdCountregistrationsGetAsync(id: Int?, callback: ApiCallback<in GetRegistrationsCount>): Call =
        all.fuelStationsIdCountregistrationsGetAsync(id, cb(callback))

    /** GET /fuelStations/{id} */
    fun fuelStationsIdGetAsync(id: Int?, lat: Double?, lon: Double?, callback: ApiCallback<in GetFuelStation>): Call =
        all.fuelStationsIdGetAsync(id, lat, lon, cb(callback))

    /** GET /fuelStations/location/{lat}/{lon}/{radius} */
    fun fuelStationsLocationLatLonRadiusGetAsync(latitude: Double?, longitude: Double?, radius: Int?, brand: String?, withOpeningtimes: Boolean?, sorting: String?, orderBy: OrderByFuel?, group: String?, callback: ApiCallback<in GetFuelStations>): Call =
        all.fuelStationsLocationLatLonRadiusGetAsync(latitude, longitude, radius, brand, withOpeningtimes, sorting, orderBy, group, cb(callback))

    /** POST /fuelStations */
    fun fuelStationsPostAsync(body: IdLatLonRequestBody?, callback: ApiCallback<in GetFuelStations>): Call =
        all.fuelStationsPostAsync(body, cb(callback))

    /** GET /fuelTypes */
    fun fuelTypesGetAsync(callback: ApiCallback<in GetFuelTypes>): Call =
        all.fuelTypesGetAsync(cb(callback))

    /** GET /genericcontent/{genericContentType}/location/{lat}/{lon}/{radius} */
    fun genericcontentGenericContentTypeLocationLatLonRadiusGetAsync(genericContentType: String?, lat: Double?, lon: Double?, radius: Int?, filters: GenericFilters?, callback: ApiCallback<in GetGenericEntryList>): Call =
        all.genericcontentGenericContentTypeLocationLatLonRadiusGetAsync(genericContentType, lat, lon, radius, filters, cb(callback))

    /** DELETE /history */
    fun historyDeleteAsync(callback: ApiCallback<*>): Call =
        all.historyDeleteAsync(statusOnly(callback))

    /** GET /history */
    fun historyGetAsync(callback: ApiCallback<in GetLastActions>): Call =
        all.historyGetAsync(cb(callback))

    /** DELETE /history/{id} */
    fun historyIdDeleteAsync(id: Int?, callback: ApiCallback<*>): Call =
        all.historyIdDeleteAsync(id, statusOnly(callback))

    /** POST /jobs/{jobtype} */
    fun jobsJobtypePostAsync(jobtype: String?, body: SaveAppointmentJobRequest?, callback: ApiCallback<in AppointmentJob>): Call =
        all.jobsJobtypePostAsync(jobtype, body, cb(callback))

    /** GET /messages/{id}/acknowledged */
    fun messagesIdAcknowledgedGetAsync(id: Int?, callback: ApiCallback<*>): Call =
        all.messagesIdAcknowledgedGetAsync(id, statusOnly(callback))

    /** DELETE /messages/{id} */
    fun messagesIdDeleteAsync(id: Int?, callback: ApiCallback<*>): Call =
        all.messagesIdDeleteAsync(id, statusOnly(callback))

    /** GET /movies/{id} */
    fun moviesIdGetAsync(id: Int?, callback: ApiCallback<in GetMovie>): Call =
        all.moviesIdGetAsync(id, cb(callback))

    /** GET /movies/location/{lat}/{lon}/{radius} */
    fun moviesLocationLatLonRadiusGetAsync(lat: Double?, lon: Double?, radius: Int?, orderBy: OrderByMovie?, fsk: String?, genre: String?, version: String?, country: String?, today: Boolean?, callback: ApiCallback<in GetMovies>): Call =
        all.moviesLocationLatLonRadiusGetAsync(lat, lon, radius, orderBy, fsk, genre, version, country, today, cb(callback))

    /** GET /offers/{id}/acknowledged */
    fun offersIdAcknowledgedGetAsync(id: Int?, lat: Double?, lon: Double?, callback: ApiCallback<*>): Call =
        all.offersIdAcknowledgedGetAsync(id, lat, lon, statusOnly(callback))

    /** GET /offers/{id} */
    fun offersIdGetAsync(id: Int?, lat: Double?, lon: Double?, callback: ApiCallback<in GetOffer>): Call =
        all.offersIdGetAsync(id, lat, lon, cb(callback))

    /** GET /offers/location/{lat}/{lon} */
    fun offersLocationLatLonGetAsync(lat: Double?, lon: Double?, backfill: Boolean?, callback: ApiCallback<in GetOffersList>): Call =
        all.offersLocationLatLonGetAsync(lat, lon, backfill, cb(callback))

    /** GET /proxy/appointment/{provider}/companies/{publisher}/{company} */
    fun proxyAppointmentProviderCompaniesPublisherCompanyGetAsync(provider: String?, publisher: String?, company: String?, callback: ApiCallback<in ProxyAppointmentGetCompany>): Call =
        all.proxyAppointmentProviderCompaniesPublisherCompanyGetAsync(provider, publisher, company, cb(callback))

    /** POST /proxy/appointment/{provider}/companies/{publisher}/{company}/appointments */
    fun proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPostAsync(provider: String?, publisher: String?, company: String?, body: ProxyBookAppointmentRequest?, callback: ApiCallback<in ProxyAppointmentPostAppointment>): Call =
        all.proxyAppointmentProviderCompaniesPublisherCompanyAppointmentsPostAsync(provider, publisher, company, body, cb(callback))

    /** GET /proxy/appointment/{provider}/companies/{publisher}/{company}/resources */
    fun proxyAppointmentProviderCompaniesPublisherCompanyResourcesGetAsync(provider: String?, publisher: String?, company: String?, callback: ApiCallback<in ProxyAppointmentGetResources>): Call =
        all.proxyAppointmentProviderCompaniesPublisherCompanyResourcesGetAsync(provider, publisher, company, cb(callback))

    /** GET /proxy/appointment/{provider}/companies/{publisher}/{company}/slots */
    fun proxyAppointmentProviderCompaniesPublisherCompanySlotsGetAsync(provider: String?, publisher: String?, company: String?, staffId: String?, serviceId: String?, resourceId: String?, quantity: Int?, repeat: Int?, from: String?, to: String?, callback: ApiCallback<in ProxyAppointmentGetSlots>): Call =
        all.proxyAppointmentProviderCompaniesPublisherCompanySlotsGetAsync(provider, publisher, company, staffId, serviceId, resourceId, quantity, repeat, from, to, cb(callback))

    /** GET /proxy/appointment/{provider}/companies/{publisher}/{company}/staff */
    fun proxyAppointmentProviderCompaniesPublisherCompanyStaffGetAsync(provider: String?, publisher: String?, company: String?, serviceId: String?, callback: ApiCallback<in ProxyAppointmentGetStaff>): Call =
        all.proxyAppointmentProviderCompaniesPublisherCompanyStaffGetAsync(provider, publisher, company, serviceId, cb(callback))

    /** GET /retargetings/{context}/location/{lat}/{lon} */
    fun retargetingsContextLocationLatLonGetAsync(context: RetargetingContextEnum?, lat: Double?, lon: Double?, searchKeywords: String?, blockedIds: String?, privateEntries: Boolean?, callback: ApiCallback<in GetRetargetings>): Call =
        all.retargetingsContextLocationLatLonGetAsync(context, lat, lon, searchKeywords, blockedIds, privateEntries, cb(callback))

    /** GET /summary/location/{lat}/{lon} */
    fun summaryLocationLatLonGetAsync(lat: Double?, lon: Double?, feedbackInfos: Boolean?, counter: Boolean?, popularDirectoryRecords: Int?, fuelstations: Int?, movies: Int?, quicksearches: Int?, retargetings: Boolean?, callback: ApiCallback<in GetSummary>): Call =
        all.summaryLocationLatLonGetAsync(lat, lon, feedbackInfos, counter, popularDirectoryRecords, fuelstations, movies, quicksearches, retargetings, cb(callback))

    /** GET /teasers/startseite/location/{lat}/{lon} */
    fun teasersStartseiteLocationLatLonGetAsync(lat: Double?, lon: Double?, callback: ApiCallback<in GetTeaser>): Call =
        all.teasersStartseiteLocationLatLonGetAsync(lat, lon, cb(callback))

    /** GET /transactions */
    fun transactionsGetAsync(callback: ApiCallback<in GetTransactionList>): Call =
        all.transactionsGetAsync(cb(callback))

    /** DELETE /transactions/{id} */
    fun transactionsIdDeleteAsync(id: Int?, callback: ApiCallback<*>): Call =
        all.transactionsIdDeleteAsync(id, statusOnly(callback))

    /** GET /weather/{lat}/{lon}/current */
    fun weatherLatLonCurrentGetAsync(lat: Double?, lon: Double?, callback: ApiCallback<in GetWeatherData>): Call =
        weather.weatherLatLonCurrentGetAsync(lat, lon, cb(callback))

    /** GET /weather/{lat}/{lon}/forecast */
    fun weatherLatLonForecastGetAsync(lat: Double?, lon: Double?, callback: ApiCallback<in GetWeatherData>): Call =
        weather.weatherLatLonForecastGetAsync(lat, lon, cb(callback))
}
