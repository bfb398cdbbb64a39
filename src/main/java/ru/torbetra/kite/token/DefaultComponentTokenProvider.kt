/*
 * Supplies the built-in provider as a singleton. It fills every token group with an anonymous
 * object that overrides nothing, so each token value comes from its interface's default getter.
 * Those getters compute their value on every read instead of storing it. Because there is only one
 * object, all code using this provider shares its single componentParamsCache.
 */
package ru.torbetra.kite.token

/**
 * As an object it is created once, on first access. All groups below are built at that point and
 * reused afterwards, and the inherited cache is common to every caller.
 */
public object DefaultComponentTokenProvider : ComponentTokenProvider() {

  /**
   * An empty object body keeps every default getter. To change a token, edit the interface default
   * or override the getter in another provider.
   */
  internal override val attachmentTokens: AttachmentTokens = object : AttachmentTokens {}

  internal override val badgeTokens: BadgeTokens = object : BadgeTokens {}

  internal override val bulletedListTokens: BulletedListTokens = object : BulletedListTokens {}

  internal override val buttonTokens: ButtonTokens = object : ButtonTokens {}

  internal override val calendarTokens: CalendarTokens = object : CalendarTokens {}

  internal override val carouselTokens: CarouselTokens = object : CarouselTokens {}

  internal override val cellTokens: CellTokens = object : CellTokens {}

  internal override val chipRowTokens: ChipRowTokens = object : ChipRowTokens {}

  internal override val closeButtonTokens: CloseButtonTokens = object : CloseButtonTokens {}

  /**
   * Yields layout400Gap 8.dp and layout500Gap 12.dp, straight from the CounterTokens defaults.
   */
  internal override val counterTokens: CounterTokens = object : CounterTokens {}

  /**
   * Yields the Dropdown defaults, for example inner horizontal padding of 4, 8 and 12 dp for sizes
   * 500, 600 and 700.
   */
  internal override val dropdownTokens: DropdownTokens = object : DropdownTokens {}

  /**
   * Yields identical colours for the selected and hover Favorites backgrounds within each theme.
   */
  internal override val favoritesTokens: FavoritesTokens = object : FavoritesTokens {}

  /**
   * Yields a 4.dp gap for both sizes, with minimum heights of 20.dp and 24.dp.
   */
  internal override val flexButtonTokens: FlexButtonTokens = object : FlexButtonTokens {}

  /**
   * Yields 8.dp for every form group gap, whatever the size or direction.
   */
  internal override val formGroupTokens: FormGroupTokens = object : FormGroupTokens {}

  internal override val galleryTokens: GalleryTokens = object : GalleryTokens {}

  internal override val inputTokens: InputTokens = object : InputTokens {}

  internal override val labelValueGroupTokens: LabelValueGroupTokens = object : LabelValueGroupTokens {}

  internal override val labelValueListTokens: LabelValueListTokens = object : LabelValueListTokens {}

  internal override val labelValueTokens: LabelValueTokens = object : LabelValueTokens {}

  internal override val linksTokens: LinksTokens = object : LinksTokens {}

  internal override val loaderTokens: LoaderTokens = object : LoaderTokens {}

  internal override val logoTokens: LogoTokens = object : LogoTokens {}

  internal override val mainLayoutTokens: MainLayoutTokens = object : MainLayoutTokens {}

  internal override val modalTokens: ModalTokens = object : ModalTokens {}

  internal override val navBarTokens: NavBarTokens = object : NavBarTokens {}

  internal override val paginationBarTokens: PaginationBarTokens = object : PaginationBarTokens {}

  internal override val panelTokens: PanelTokens = object : PanelTokens {}

  internal override val pimpleTokens: PimpleTokens = object : PimpleTokens {}

  internal override val popoverTokens: PopoverTokens = object : PopoverTokens {}

  internal override val progressBarTokens: ProgressBarTokens = object : ProgressBarTokens {}

  internal override val progressCellTokens: ProgressCellTokens = object : ProgressCellTokens {}

  internal override val richIconTokens: RichIconTokens = object : RichIconTokens {}

  internal override val segmentedControlTokens: SegmentedControlTokens = object : SegmentedControlTokens {}

  internal override val selectionControlTokens: SelectionControlTokens = object : SelectionControlTokens {}

  internal override val semanticTextTokens: SemanticTextTokens = object : SemanticTextTokens {}

  internal override val separatorTokens: SeparatorTokens = object : SeparatorTokens {}

  internal override val skeletonTokens: SkeletonTokens = object : SkeletonTokens {}

  internal override val sliderCellTokens: SliderCellTokens = object : SliderCellTokens {}

  internal override val sliderTokens: SliderTokens = object : SliderTokens {}

  internal override val snackBarTokens: SnackBarTokens = object : SnackBarTokens {}

  internal override val stateLayerTokens: StateLayerTokens = object : StateLayerTokens {}

  internal override val statusBlockTokens: StatusBlockTokens = object : StatusBlockTokens {}

  internal override val stepsTokens: StepsTokens = object : StepsTokens {}

  internal override val suggestTokens: SuggestTokens = object : SuggestTokens {}

  internal override val switchTokens: SwitchTokens = object : SwitchTokens {}

  internal override val tabBarTokens: TabBarTokens = object : TabBarTokens {}

  internal override val tabRowTokens: TabRowTokens = object : TabRowTokens {}

  internal override val tabsTokens: TabsTokens = object : TabsTokens {}

  internal override val textTokens: TextTokens = object : TextTokens {}

  internal override val textareaFieldTokens: TextareaFieldTokens = object : TextareaFieldTokens {}

  internal override val tileTokens: TileTokens = object : TileTokens {}

  /**
   * ComponentTokenProvider declares no footer group, so this object does not supply the
   * FooterTokens defaults.
   */
  internal override val tooltipTokens: TooltipTokens = object : TooltipTokens {}
}
