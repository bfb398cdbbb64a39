/*
 * Defines what every token provider must supply: one abstract token group per component, each
 * typed by its own interface, plus a mutable parameter cache held by each provider instance.
 * Concrete providers, such as the DefaultComponentTokenProvider singleton, fill in every group.
 * The active provider reaches composition through LocalComponentTokenProvider.
 */
package ru.torbetra.kite.token

import androidx.collection.MutableScatterMap

/**
 * Every group below is abstract, so a subclass must override all of them. For interfaces whose
 * members all have default getters, an empty anonymous object is enough to satisfy a group.
 */
public abstract class ComponentTokenProvider {

  /**
   * Keys are strings and values are typed Any, so a reader must cast back to whatever type was
   * stored under that key. The map belongs to one provider instance, so anything cached lives as
   * long as that provider does.
   */
  internal val componentParamsCache = MutableScatterMap<String, Any>()

  /**
   * These abstract members are internal, and Kotlin only lets code in the same module override
   * internal members. Concrete providers can therefore only be written inside this module, even
   * though the class itself is public.
   */
  internal abstract val attachmentTokens: AttachmentTokens

  internal abstract val badgeTokens: BadgeTokens

  internal abstract val bulletedListTokens: BulletedListTokens

  internal abstract val buttonTokens: ButtonTokens

  internal abstract val calendarTokens: CalendarTokens

  internal abstract val carouselTokens: CarouselTokens

  internal abstract val cellTokens: CellTokens

  internal abstract val chipRowTokens: ChipRowTokens

  internal abstract val closeButtonTokens: CloseButtonTokens

  internal abstract val counterTokens: CounterTokens

  internal abstract val dropdownTokens: DropdownTokens

  internal abstract val favoritesTokens: FavoritesTokens

  internal abstract val flexButtonTokens: FlexButtonTokens

  internal abstract val formGroupTokens: FormGroupTokens

  internal abstract val galleryTokens: GalleryTokens

  internal abstract val inputTokens: InputTokens

  internal abstract val labelValueGroupTokens: LabelValueGroupTokens

  internal abstract val labelValueListTokens: LabelValueListTokens

  internal abstract val labelValueTokens: LabelValueTokens

  internal abstract val linksTokens: LinksTokens

  internal abstract val loaderTokens: LoaderTokens

  internal abstract val logoTokens: LogoTokens

  internal abstract val mainLayoutTokens: MainLayoutTokens

  internal abstract val modalTokens: ModalTokens

  internal abstract val navBarTokens: NavBarTokens

  internal abstract val paginationBarTokens: PaginationBarTokens

  internal abstract val panelTokens: PanelTokens

  internal abstract val pimpleTokens: PimpleTokens

  internal abstract val popoverTokens: PopoverTokens

  internal abstract val progressBarTokens: ProgressBarTokens

  internal abstract val progressCellTokens: ProgressCellTokens

  internal abstract val richIconTokens: RichIconTokens

  internal abstract val segmentedControlTokens: SegmentedControlTokens

  internal abstract val selectionControlTokens: SelectionControlTokens

  internal abstract val semanticTextTokens: SemanticTextTokens

  internal abstract val separatorTokens: SeparatorTokens

  internal abstract val skeletonTokens: SkeletonTokens

  internal abstract val sliderCellTokens: SliderCellTokens

  internal abstract val sliderTokens: SliderTokens

  internal abstract val snackBarTokens: SnackBarTokens

  internal abstract val stateLayerTokens: StateLayerTokens

  internal abstract val statusBlockTokens: StatusBlockTokens

  internal abstract val stepsTokens: StepsTokens

  internal abstract val suggestTokens: SuggestTokens

  internal abstract val switchTokens: SwitchTokens

  internal abstract val tabBarTokens: TabBarTokens

  internal abstract val tabRowTokens: TabRowTokens

  internal abstract val tabsTokens: TabsTokens

  internal abstract val textTokens: TextTokens

  internal abstract val textareaFieldTokens: TextareaFieldTokens

  internal abstract val tileTokens: TileTokens

  internal abstract val tooltipTokens: TooltipTokens
}
