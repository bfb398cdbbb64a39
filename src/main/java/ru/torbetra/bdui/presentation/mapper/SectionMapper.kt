/*
 * Turns a loaded section result into the section UI model by mapping its titles, image buttons,
 * status and contained blocks. The public map reads the section's fields through with, builds
 * immutable lists for buttons and blocks, and sends each block through mapBlock. mapBlock picks
 * the specialised mapper for that block's subtype. The area UUID given to map is passed on only to
 * the Infoservice and Stories mappers.
 */
package ru.torbetra.bdui.presentation.mapper

import java.util.UUID
import javax.inject.Inject
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.domain.models.Section
import ru.torbetra.bdui.domain.models.SectionResult
import ru.torbetra.bdui.domain.models.atoms.ImageButton
import ru.torbetra.bdui.domain.models.atoms.ImageUrl
import ru.torbetra.bdui.presentation.models.BlockUiModel
import ru.torbetra.bdui.presentation.models.ImageButtonUiModel
import ru.torbetra.bdui.presentation.models.SectionUiModel
import ru.torbetra.foundation.ext.collection.immutableListBuilder

/**
 * Holds one injected mapper per block kind plus ColoredTextMapper for section titles, and keeps no
 * state of its own.
 */
class SectionMapper @Inject constructor(
    private val bannerMapper: BannerMapper,
    private val inlineBannerMapper: InlineBannerMapper,
    private val carouselMapper: CarouselMapper,
    private val coloredTextMapper: ColoredTextMapper,
    private val gridMapper: GridMapper,
    private val navBarMapper: NavBarMapper,
    private val errorSectionDomainToUiMapper: ErrorBlockMapper,
    private val infoserviceMapper: InfoserviceMapper,
    private val storiesMapper: StoriesMapper,
    private val filterBarMapper: FilterBarMapper,
    private val suggestFieldMapper: SuggestFieldMapper,
    private val modalMapper: ModalMapper,
    private val hotelsSelectionMapper: HotelsSelectionMapper,
    private val aviaLastMinuteMapper: AviaLastMinuteMapper,
    private val transportSelectionMapper: TransportSelectionMapper,
    private val imageMapper: ImageMapper,
    private val adFoxMapper: AdFoxMapper,
    private val elsatorMapper: ElsatorMapper,
    private val buttonMapper: ButtonMapper,
    private val textBlockMapper: TextBlockMapper,
) {

    /**
     * Because the when is an expression with no else branch, a new Block subtype will not compile
     * until a branch is added here. A null result from any branch drops that block from the
     * section.
     */
    private fun mapBlock(block: Block, areaUuid: UUID): BlockUiModel? {
        return when (block) {
            is Block.Banner -> bannerMapper.map(block)
            is Block.InlineBanner -> inlineBannerMapper.map(block)
            is Block.Carousel -> carouselMapper.map(block)
            is Block.Infoservice -> infoserviceMapper.map(
                infoservice = block,
                areaUUID = areaUuid,
            )
            is Block.Stories -> storiesMapper.map(
                stories = block,
                areaUUID = areaUuid,
            )
            is Block.Grid -> gridMapper.map(block)
            is Block.NavBar -> navBarMapper.map(block)
            is Block.FilterBar -> filterBarMapper.map(block)
            is Block.SuggestField -> suggestFieldMapper.map(block)
            is Block.Error -> errorSectionDomainToUiMapper.map(block)
            is Block.Modal -> modalMapper.map(block)
            is Block.HotelsSelection -> hotelsSelectionMapper.map(block)
            is Block.TransportSelection -> transportSelectionMapper.map(block)
            is Block.Image -> imageMapper.map(block)
            is Block.AdFox -> adFoxMapper.map(block)
            is Block.Elsator -> elsatorMapper.map(block)
            is Block.AviaLastMinute -> aviaLastMinuteMapper.map(block)
            is Block.ButtonBlock -> buttonMapper.map(block)
            is Block.TextBlock -> textBlockMapper.map(block)
        }
    }

    /**
     * Wraps the button's raw image URL in ImageUrl and keeps its action unchanged.
     */
    private fun mapImgButton(model: ImageButton) = ImageButtonUiModel(
        imgUrl = ImageUrl(model.imgUrl),
        action = model.action,
    )

    /**
     * Only the Data case of SectionResult is accepted, so callers must narrow the result to Data
     * before calling.
     */
    fun map(sectionData: SectionResult.Data, areaUuid: UUID): SectionUiModel = with(sectionData.section) {
        SectionUiModel(
            uuid = uuid,
            uuidElement = uuidElement,
            analyticsName = analyticsName,
            coloredTitle = coloredTitle?.let { coloredTextMapper.map(it) },
            coloredSubtitle = coloredSubtitle?.let { coloredTextMapper.map(it) },
            imgButtons = immutableListBuilder<ImageButtonUiModel>().apply {
                // Buttons are mapped one to one in their original order.
                imgButtons.forEach { add(mapImgButton(it)) }
            }.build(),
            status = when (status) {
                // Each domain status maps to the UI status of the same name. With no else branch,
                // a new domain status also needs a branch here.
                Section.Status.NORMAL -> SectionUiModel.Status.NORMAL
                Section.Status.FAIL -> SectionUiModel.Status.FAIL
                Section.Status.STUB -> SectionUiModel.Status.STUB
            },
            blocks = immutableListBuilder<BlockUiModel>().apply {
                // Blocks whose mapper returns null are skipped, so the UI list can be shorter than
                // the domain list. For example, three blocks with one null result give two UI
                // blocks in the original order.
                blocks.forEach { block -> mapBlock(block, areaUuid)?.let { add(it) } }
            }.build(),
            action = action,
            isSticky = isSticky,
            isUXFEnabled = isUXFEnabled,
        )
    }
}
