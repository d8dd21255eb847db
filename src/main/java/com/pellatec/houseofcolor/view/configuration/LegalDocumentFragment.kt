/*
 * Shows one legal document. The navigation arguments' data is handed to the view model through
 * Koin's parametersOf, and the fragment then observes the view model's UI state. Idle is ignored.
 * Setup fills the toolbar and loads the document text into a rich-text view. Both steps read the
 * same LegalDocumentData from the state.
 */
package com.pellatec.houseofcolor.view.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.pellatec.entities.common.resource.StringResource
import com.pellatec.entities.common.util.checkAllMatched
import com.pellatec.entities.configuration.LegalDocumentData
import com.pellatec.houseofcolor.common.extensions.getString
import com.pellatec.houseofcolor.databinding.FragmentLegalDocumentBinding
import com.pellatec.houseofcolor.view.common.extensions.setRichText
import com.pellatec.houseofcolor.view.common.fragment.BaseFragment
import com.pellatec.presentation.web.LegalDocumentUiState
import com.pellatec.presentation.web.LegalDocumentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LegalDocumentFragment : BaseFragment<LegalDocumentViewModel, FragmentLegalDocumentBinding>() {
    private val args: LegalDocumentFragmentArgs by navArgs()

    override val viewModel: LegalDocumentViewModel by viewModel {
        // args is read lazily, the first time viewModel is accessed, so the navigation arguments
        // must exist by then.
        parametersOf(args.data)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLegalDocumentBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUiState()
    }

    private fun setupUiState() {
        // Observing through viewLifecycleOwner stops updates once the view is destroyed. The
        // trailing checkAllMatched makes the when an expression, so any new state subtype must be
        // handled here or the code will not compile. Each Setup emission sets the listener and
        // title again.
        viewModel.uiState.asLiveData().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is LegalDocumentUiState.Idle -> {
                    // Do nothing
                }

                is LegalDocumentUiState.Setup -> {
                    setupActionBar(data = uiState.data)
                    setupDocument(data = uiState.data)
                }
            }.checkAllMatched
        }
    }

    private fun setupActionBar(data: LegalDocumentData) {
        with(viewBinding.legalDocumentToolbar) {
            setNavigationOnClickListener {
                // Going back is left to the view model instead of being handled by the fragment
                // itself.
                viewModel.navigateUp()
            }

            // The title comes from titleStringRes through the imported Context.getString
            // extension.
            title = requireContext().getString(data.titleStringRes)
        }
    }

    private fun setupDocument(data: LegalDocumentData) {
        val text = data.getText()

        // The resolved string is passed to the imported setRichText extension of the text view.
        viewBinding.legalDocumentText.setRichText(text)
    }

    /**
     * Each document type is mapped to a StringResource before it is resolved. Terms and DataPolicy
     * map to StringResource.Empty. DataProtectionService, Imprint and AboutThisApp map to their
     * own LegalDocumentResources entries. Because this when is an argument, it must cover every
     * subtype.
     */
    private fun LegalDocumentData.getText(): String = requireContext().getString(
        when (this) {
            is LegalDocumentData.Terms -> StringResource.Empty
            is LegalDocumentData.DataPolicy -> StringResource.Empty
            is LegalDocumentData.DataProtectionService -> StringResource.LegalDocumentResources.DataProtectionService
            is LegalDocumentData.Imprint -> StringResource.LegalDocumentResources.Imprint
            is LegalDocumentData.AboutThisApp -> StringResource.LegalDocumentResources.AboutThisApp
        }.checkAllMatched
    )
}
