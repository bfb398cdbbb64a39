package ru.torbetra.etrains.screens.trip.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.torbetra.core.ext.openUrl
import ru.torbetra.etrains.R
import ru.torbetra.etrains.app.App
import ru.torbetra.etrains.data.models.entity.SettingsVisibilityConfig
import ru.torbetra.etrains.data.models.entity.trainroute.TrainRouteData
import timber.log.Timber

/**
 * Экран контрола страницы контейнера схемы следования
 */
class TripPage : Fragment(), TripPageContract.View {

    @Inject
    lateinit var presenter: TripPageContract.Presenter

    @Inject
    lateinit var bduiProvider: EtrainTripBduiProvider

    private lateinit var adapter: TripPageAdapter

    /**
     * Marks an Int that is a station number (the schedule's station id).
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class StationId

    companion object {
        private const val TAG = "TripPage"
        private const val ARG_TYPE = "position"
        private const val ARG_TRIP = "trainRouteData"
        private const val REQUEST_DATE = "requestDate"
        private const val STATION_FROM_NUM = "stationFromNum"
        private const val STATION_TO_NUM = "stationToNum"
        private const val IS_BUY_BUTTON_SHOWN = "isBuyButtonShown"

        /**
         * [trainRouteData] - результат поиска трейна
         * [date] - запрошенная дата
         * [position] - позиция страницы (0 - плановое, иначе AllVariants)
         * [stationFromNum] - номер станции отправления
         * [stationToNum] - номер станции прибытия
         * [isBuyButtonShown] - общий признак показа кнопки покупки
         */
        fun newInstance(
            trainRouteData: TrainRouteData,
            date: String,
            position: Int,
            stationFromNum: Int,
            stationToNum: Int,
            isBuyButtonShown: Boolean,
        ) = TripPage().apply {
            // The bundle is kept across fragment recreation. Keys written here must match the ones
            // read in onReceiveVisibilityConfig.
            arguments = Bundle().apply {
                putParcelable(ARG_TRIP, trainRouteData)
                putString(REQUEST_DATE, date)
                putInt(ARG_TYPE, position)
                putInt(STATION_FROM_NUM, stationFromNum)
                putInt(STATION_TO_NUM, stationToNum)
                putBoolean(IS_BUY_BUTTON_SHOWN, isBuyButtonShown)
            }
        }
    }

    // строим зовисимости для страницы контейнера схемы следования
    private fun buildComponent(view: TripPageContract.View) =
        DaggerTripPageComponent
            .builder()
            .appComponent(App.component)
            .tripPageModule(TripPageModule(view))
            .build()

    // возвращаем признак того что для данной страницы в контейнера схемы следования
    // нужно показывать фактическое отправление
    private fun isFactualNeeded(data: TrainRouteData, date: String, position: Int): Boolean {
        // With no variant data at all, the page always shows factual times.
        if (data.routeVariantData == null) return true
        if (data.routeVariantData.routeStations.isEmpty()) return true
        // Factual is shown when the requested date is in some variant's date list on a variants
        // page (position 1), or is in none of them on the planned page (position 0). Any other
        // combination gives false.
        return if (data.routeVariantData.routeStations // если в списке присутствует запрошенная дата и это НЕ вкладка с плановыми вариантами
            .flatMap { it.dateList } // то показываем фактическую вкладку
                .contains(date) && position != 0
        ) {
            true
        } else {// если в списке НЕ присутствует запрошенная дата и это вкладка с плановыми вариантами
            data.routeVariantData.routeStations.flatMap { it.dateList }.contains(date) == false && position == 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(TAG).i("onCreate() called with: savedInstanceState = [$savedInstanceState]")
        // строим зависимости для контейнера схемы следования
        buildComponent(this).inject(this)
        presenter.getSettingsVisibilityConfig()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return (inflater.inflate(R.layout.train_route_page, container, false) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@TripPage.context)
            adapter = this@TripPage.adapter
        }
    }

    override fun onReceiveVisibilityConfig(visibilityConfig: SettingsVisibilityConfig) {
        // получаем данные для отображения
        val trainRouteData = arguments?.getParcelable<TrainRouteData>(ARG_TRIP)!!
        // A missing position falls back to 0, which means the planned tab.
        val position = arguments?.getInt(ARG_TYPE) ?: 0
        val date = arguments?.getString(REQUEST_DATE) ?: ""
        // создаем адаптер для контейнера
        adapter = TripPageAdapter(
            trip = trainRouteData, // результат поиска трейна
            context = requireContext(), // контекст
            requestDate = arguments?.getString(REQUEST_DATE) ?: "", // дата запроса
            shouldShowFactual = isFactualNeeded(trainRouteData, date, position), // признак фактического отправления/прибытия
            shouldShowVariants = position > 0, // признак отображения контрола плановых вариантов
            visibilityConfig = visibilityConfig, // часть настроек отображения визуального результата
            stationFromNum = arguments?.getInt(STATION_FROM_NUM) ?: 0, // номер станции отправления
            stationToNum = arguments?.getInt(STATION_TO_NUM) ?: 0, // номер станции прибытия
            isBuyButtonShown = arguments?.getBoolean(IS_BUY_BUTTON_SHOWN) ?: true, // общий признак показа кнопки покупки
            bduiProvider = bduiProvider // bdui для экрана схемы следования
        )
    }

    /**
     * requireContext throws if the fragment is no longer attached.
     */
    override fun openExternalLink(link: String) {
        requireContext().openUrl(link)
    }
}
