/*
 * Base for screen view models that routes navigation requests through a single-delivery live
 * event, reports analytics and turns loading-error dialog answers into a retry or a return home.
 * Default tracking parameters, made of the screen type and the current language, are sent from
 * init and again on every lifecycle start, but only when a subclass overrides defaultScreenParam.
 * Events go through the injected logging use case, and failures are only written to the Timber
 * log. Error dialogs are opened by posting a dialog destination from a background coroutine, and
 * the user's answer comes back through onDialogResult.
 */
package com.pellatec.presentation.common.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellatec.entities.common.dialog.CurrentTask
import com.pellatec.entities.common.dialog.DialogData
import com.pellatec.entities.common.dialog.DialogDto
import com.pellatec.entities.common.dialog.DialogInteractor
import com.pellatec.entities.common.navigation.Destination
import com.pellatec.entities.common.tracking.DefaultTrackingParameter
import com.pellatec.entities.common.tracking.Event
import com.pellatec.entities.common.tracking.TrackingParam
import com.pellatec.entities.common.util.None
import com.pellatec.interactors.usecases.common.GetLanguageUseCase
import com.pellatec.interactors.usecases.tracking.LogEventUseCase
import com.pellatec.interactors.usecases.tracking.SetDefaultParamsForEventsUseCase
import com.pellatec.presentation.common.lifecycle.HoCLifecycleEventObserver
import com.pellatec.presentation.common.livedata.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

abstract class BaseViewModel : ViewModel(), HoCLifecycleEventObserver, KoinComponent, DialogInteractor {
    /**
     * Left null, logDefaultParameters returns early, so a subclass sends default params only by
     * overriding this.
     */
    open val defaultScreenParam: TrackingParam.Value.ScreenType? = null

    private val setDefaultTrackParams: SetDefaultParamsForEventsUseCase by inject()
    private val languageProvider: GetLanguageUseCase by inject()
    private val logEventUseCase: LogEventUseCase by inject()

    private val _navigationEvent = SingleLiveEvent<Destination>()
    val navigationEvent: LiveData<Destination> = _navigationEvent

    init {
        logDefaultParameters()
    }

    fun navigateUp() = navigate(Destination.Global.Up)

    fun navigateUpHome() = navigate(Destination.Global.BackToHome)

    fun navigate(destination: Destination) {
        // postValue, not setValue, lets this be called off the main thread, as
        // navigateToErrorDialog does from Dispatchers.Default.
        _navigationEvent.postValue(destination)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        logDefaultParameters()
    }

    // region analytics

    private fun logDefaultParameters() {
        viewModelScope.launch {
            val screenParam = defaultScreenParam ?: return@launch

            // The looked-up language feeds the default-params call through switchMap, and the
            // combined result is not checked.
            languageProvider(None())
                .switchMap { currentLanguage ->
                    setDefaultTrackParams(DefaultTrackingParameter(screenParam, TrackingParam.Value.Dynamic(currentLanguage)))
                }
        }
    }

    fun logEvent(event: Event) {
        viewModelScope.launch {
            // A failure only produces an error log naming the event's class, and nothing is
            // rethrown to the caller.
            logEventUseCase(event)
                .onError { reason ->
                    Timber.e("Logging of event [${event::class.java.simpleName}] failed with error reason: ${reason.verbalReason}")
                }
        }
    }

    protected fun logScreenEvent(screenName: TrackingParam.Value.ScreenName, screenClass: TrackingParam.Value.ScreenClass) {
        logEvent(Event.ScreenEvent(screenName, screenClass))
    }

    // endregion

    // region dialog

    override fun onDialogResult(dialogDto: DialogDto) {
        // Only loading-error dialogs are handled here: a positive answer calls retry, and a
        // negative one returns to home. Other dialog types are ignored unless a subclass overrides
        // this.
        if (dialogDto.dialogData is DialogData.TypeText.LoadingError) {
            dialogDto.dialogData.result
                .onPositive { retry() }
                .onNegative { navigateUpHome() }
        }
    }

    /**
     * Empty by default, so a positive answer on a loading error does nothing unless a subclass
     * overrides it.
     */
    open fun retry() {}

    fun navigateToLoadingErrorDialog(currentTask: CurrentTask) {
        navigateToErrorDialog(currentTask, DialogData.TypeText.LoadingError())
    }

    private fun navigateToErrorDialog(currentTask: CurrentTask, dialogData: DialogData<*>) {
        viewModelScope.launch(Dispatchers.Default) {
            delay(100)
            val dialogDto = DialogDto(
                currentTask = currentTask,
                dialogData = dialogData
            )
            navigate(Destination.Dialogs.LoadingError(dialogDto))
        }
    }

    // endregion

}
