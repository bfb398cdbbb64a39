/*
 * Builds the singleton object graph for tickets: a database-backed DAO and local repository, a
 * Retrofit API over a configured OkHttp client, mappers, remote and payment repositories, and the
 * interactors on top of them. Every network call passes through three header interceptors, told
 * apart by @Named qualifiers, and then a logging interceptor before it reaches the base URL chosen
 * for the current stand. Each binding is created once per component and shared: TicketsMapper goes
 * to both the remote repository and the payment interactor, and ApiMapper goes to both response
 * mappers.
 */
package ru.torbetra.etrain_tickets_solution_core.di

import android.content.Context
import android.os.Build
import dagger.Module
import dagger.Provides
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import ru.torbetra.etrain_foundation.provider.AppVersionProvider
import ru.torbetra.etrain_foundation.provider.AuthDataProvider
import ru.torbetra.etrain_foundation.provider.ServerProvider
import ru.torbetra.etrain_foundation.provider.StandProvider
import ru.torbetra.etrain_tickets_solution_core.data.api.TicketsSolutionApi
import ru.torbetra.etrain_tickets_solution_core.data.db.TicketsDao
import ru.torbetra.etrain_tickets_solution_core.data.db.TicketsDatabase
import ru.torbetra.etrain_tickets_solution_core.data.mapper.ApiMapper
import ru.torbetra.etrain_tickets_solution_core.data.mapper.ApiMapperImpl
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderRequestMapper
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderRequestMapperImpl
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderResponseMapper
import ru.torbetra.etrain_tickets_solution_core.data.mapper.OrderResponseMapperImpl
import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentMapper
import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentMapperImpl
import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentResponseMapper
import ru.torbetra.etrain_tickets_solution_core.data.mapper.PaymentResponseMapperImpl
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsEntityMapper
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsEntityMapperImpl
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsMapper
import ru.torbetra.etrain_tickets_solution_core.data.mapper.TicketsMapperImpl
import ru.torbetra.etrain_tickets_solution_core.data.repository.LocalTicketsRepoImpl
import ru.torbetra.etrain_tickets_solution_core.data.repository.PaymentRepository
import ru.torbetra.etrain_tickets_solution_core.data.repository.PaymentRepositoryImpl
import ru.torbetra.etrain_tickets_solution_core.data.repository.RemoteTicketsRepoImpl
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractorImpl
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.TicketActivationInteractor
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.TicketActivationInteractorImpl
import ru.torbetra.etrain_tickets_solution_core.domain.repo.LocalTicketsRepo
import ru.torbetra.etrain_tickets_solution_core.domain.repo.RemoteTicketsRepo

/**
 * Any component that installs this module also gets the CppkNfcDelegate binding through this
 * include.
 */
@Module(
    includes = [
        CppkNfcDelegateModule::class
    ]
)
class TicketsSolutionCoreModule {

    private companion object {
        /**
         * Read and write timeout, in seconds, for provideOkHttpClient; opening a connection uses
         * the shorter CONNECTED_TIMEOUT of 10 seconds instead.
         */
        private const val TIMEOUT = 90L
        private const val CONNECTED_TIMEOUT = 10L
        private const val INSTALLATION_ID = "installation_id"
        private const val TOKEN = "token"
        private const val USER_AGENT = "user_agent"

        /**
         * Example input: "abc def"
         * Example output: "Abc Def"
         */
        private fun String?.capitalizeFirstLetters(): String {
            // Null yields an empty string and an empty string is returned as is, so callers always
            // get a non-null value.
            if (this.isNullOrEmpty()) return this ?: ""

            // Splitting on runs of whitespace collapses them to single spaces, e.g. "abc  def"
            // becomes "Abc Def"; leading whitespace yields an empty first word that is kept, so "
            // abc" becomes " Abc".
            return this
                .split("\\s+".toRegex())
                .joinToString(separator = " ") { word ->
                    if (word.isNotEmpty()) {
                        // Only the first character is upper-cased, using locale-neutral ROOT
                        // rules; the rest keeps its case, so "mIxed" becomes "MIxed".
                        word[0].toString().uppercase(Locale.ROOT) + word.substring(1)
                    } else word
                }
        }

        /**
         * The getter recomputes the name from Build fields on every read, which happens on every
         * request through userAgentInterceptor.
         */
        private val deviceName: String
            get() {
                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                // When the model already begins with the manufacturer (case-sensitive), only the
                // capitalized model is used, which avoids repeating the name; otherwise the
                // capitalized manufacturer is prefixed and the model is left as is, e.g. "acme"
                // and "X1" give "Acme X1".
                return if (model.startsWith(manufacturer)) {
                    model.capitalizeFirstLetters()
                } else {
                    "${manufacturer.capitalizeFirstLetters()} $model"
                }
            }
    }

    @Provides
    @Singleton
    fun provideTicketsDao(context: Context): TicketsDao {
        // Singleton scope means TicketsDatabase.build runs once per component; the Context comes
        // from TicketsSolutionCoreDependencies.
        return TicketsDatabase.build(context).ticketsDao()
    }

    @Provides
    @Singleton
    fun ticketsEntityMapper(): TicketsEntityMapper {
        return TicketsEntityMapperImpl()
    }

    @Provides
    @Singleton
    fun ticketsRepository(
        ticketsEntityMapper: TicketsEntityMapper,
        ticketsDao: TicketsDao
    ): LocalTicketsRepo {
        return LocalTicketsRepoImpl(ticketsEntityMapper, ticketsDao)
    }

    @Provides
    @Singleton
    fun apiMapper(): ApiMapper {
        return ApiMapperImpl()
    }

    @Provides
    @Singleton
    fun orderResponseMapper(apiMapper: ApiMapper): OrderResponseMapper {
        return OrderResponseMapperImpl(apiMapper)
    }

    @Provides
    @Singleton
    fun ticketsMapper(): TicketsMapper {
        return TicketsMapperImpl()
    }

    @Provides
    @Singleton
    fun orderRequestMapper(): OrderRequestMapper {
        return OrderRequestMapperImpl()
    }

    @Provides
    @Singleton
    fun remoteTicketRepo(
        api: TicketsSolutionApi,
        orderResponseMapper: OrderResponseMapper,
        ticketsMapper: TicketsMapper,
        orderRequestMapper: OrderRequestMapper
    ): RemoteTicketsRepo {
        return RemoteTicketsRepoImpl(api, orderResponseMapper, ticketsMapper, orderRequestMapper)
    }

    @Provides
    @Singleton
    fun provideTicketActivationInteractor(remoteTicketsRepo: RemoteTicketsRepo): TicketActivationInteractor {
        return TicketActivationInteractorImpl(remoteTicketsRepo)
    }

    @Provides
    @Singleton
    fun provideWizardApi(
        okHttpClient: OkHttpClient,
        serverProvider: ServerProvider,
        standProvider: StandProvider
    ): TicketsSolutionApi = Retrofit.Builder()
        .baseUrl(serverProvider.getCurrentBaseUrl(standProvider.stand()))
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(TicketsSolutionApi::class.java)

    @Provides
    @Singleton
    fun paymentMapper(): PaymentMapper {
        return PaymentMapperImpl()
    }

    @Provides
    @Singleton
    fun paymentResponseMapper(apiMapper: ApiMapper): PaymentResponseMapper {
        return PaymentResponseMapperImpl(apiMapper)
    }

    @Provides
    @Singleton
    fun paymentRepository(
        api: TicketsSolutionApi,
        mapper: PaymentResponseMapper
    ): PaymentRepository {
        return PaymentRepositoryImpl(api, mapper)
    }

    /**
     * The LocalTicketsRepo given here is the same instance that TicketsSolutionCoreApi exposes as
     * localTicketsRepo, so the payment interactor and outside callers share one local store.
     */
    @Provides
    @Singleton
    fun providePaymentInteractor(
        paymentRepository: PaymentRepository,
        localTicketsRepo: LocalTicketsRepo,
        paymentMapper: PaymentMapper,
        ticketsMapper: TicketsMapper
    ): PaymentInteractor {
        return PaymentInteractorImpl(
            paymentRepository,
            localTicketsRepo,
            paymentMapper,
            ticketsMapper
        )
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        @Named(INSTALLATION_ID) installationIdInterceptor: Interceptor,
        @Named(TOKEN) tokenInterceptor: Interceptor,
        @Named(USER_AGENT) userAgentInterceptor: Interceptor,
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, so the User-Agent,
        // token and reference headers are already on the request when HttpLoggingInterceptor
        // receives it.
        return OkHttpClient.Builder()
            .connectTimeout(CONNECTED_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(userAgentInterceptor)
            .addInterceptor(tokenInterceptor)
            .addInterceptor(installationIdInterceptor)
            .addInterceptor(HttpLoggingInterceptor())
            .build()
    }

    @Provides
    @Named(INSTALLATION_ID)
    @Singleton
    fun installationIdInterceptor(authDataProvider: AuthDataProvider): Interceptor {
        // The installation id is read from AuthDataProvider on every request rather than once at
        // creation, so a changed value is picked up without rebuilding the client.
        return Interceptor { chain ->
            val re = chain.request().newBuilder()
                .addHeader("reference", authDataProvider.authData.installationId)
                .build()
            chain.proceed(re)
        }
    }

    @Provides
    @Named(TOKEN)
    @Singleton
    fun tokenInterceptor(authDataProvider: AuthDataProvider): Interceptor {
        // The access token follows the same pattern: it is read fresh from authData for each
        // request and added under its own header name.
        return Interceptor { chain: Interceptor.Chain ->
            val re = chain.request().newBuilder()
                .addHeader("tutuid-access-token", authDataProvider.authData.accessToken)
                .build()
            chain.proceed(re)
        }
    }

    @Provides
    @Named(USER_AGENT)
    @Singleton
    fun userAgentInterceptor(appVersionProvider: AppVersionProvider): Interceptor {
        return Interceptor { chain ->
            val userAgent: String = "etrains ${appVersionProvider.appVersionName} - Android ${Build.VERSION.RELEASE} (sdk version: ${Build.VERSION.SDK_INT}) device name: ${deviceName}"
            // header() replaces any User-Agent already set, unlike the addHeader calls in the
            // other two interceptors, so the request carries exactly one.
            chain.proceed(
                chain.request().newBuilder()
                    .header("User-Agent", userAgent)
                    .build()
            )
        }
    }
}
