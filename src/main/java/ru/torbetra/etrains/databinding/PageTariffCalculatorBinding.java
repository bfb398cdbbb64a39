/*
 * Holds typed references to the views of the page_tariff_calculator layout so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind finds each required child by id, wraps five included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. The first id it cannot find ends the
 * process with a NullPointerException naming that id, and the root must be a ConstraintLayout
 * because bind casts it.
 */
package ru.torbetra.etrains.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.torbetra.etrains.R;
import ru.torbetra.etrains.views.LoaderDialog;

/**
 * Immutable after construction: every field is final and set once by the private constructor,
 * whose only caller is bind.
 */
public final class PageTariffCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar cbRoutesCountSeekbar;

  @NonNull
  public final CardView cvRoutesCount;

  /**
   * Not a view but a binding for an included layout, built by passing the found included view to
   * that class's own bind; the views inside the include are reached through this object's fields.
   */
  @NonNull
  public final EmptyFilteredTariffsLayoutBinding layoutEmptyFilteredTariffs;

  @NonNull
  public final EmptySeekbarFilteredTariffsLayoutBinding layoutEmptySeekbarFilteredTariffs;

  @NonNull
  public final EmptyTariffsLayoutBinding layoutEmptyTariffs;

  @NonNull
  public final TariffsTwinsSelectionBinding layoutMetaStationTariffs;

  @NonNull
  public final NoDataLayoutBinding layoutNoData;

  @NonNull
  public final LoaderDialog ldTariffsCalculator;

  @NonNull
  public final MaterialButton mbAllTariffs;

  @NonNull
  public final ImageButton mbOpenTariffsOpt;

  @NonNull
  public final RecyclerView rvTariffsCalculator;

  @NonNull
  public final View tariffsPlaceholder;

  @NonNull
  public final TextView tvRecommendHeader;

  @NonNull
  public final TextView tvRoutesCountTitle;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing; moving it shifts the
   * views constrained to it.
   */
  @NonNull
  public final Guideline vertGuideline50;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private PageTariffCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar cbRoutesCountSeekbar, @NonNull CardView cvRoutesCount,
      @NonNull EmptyFilteredTariffsLayoutBinding layoutEmptyFilteredTariffs,
      @NonNull EmptySeekbarFilteredTariffsLayoutBinding layoutEmptySeekbarFilteredTariffs,
      @NonNull EmptyTariffsLayoutBinding layoutEmptyTariffs,
      @NonNull TariffsTwinsSelectionBinding layoutMetaStationTariffs,
      @NonNull NoDataLayoutBinding layoutNoData, @NonNull LoaderDialog ldTariffsCalculator,
      @NonNull MaterialButton mbAllTariffs, @NonNull ImageButton mbOpenTariffsOpt,
      @NonNull RecyclerView rvTariffsCalculator, @NonNull View tariffsPlaceholder,
      @NonNull TextView tvRecommendHeader, @NonNull TextView tvRoutesCountTitle,
      @NonNull Guideline vertGuideline50) {
    this.rootView = rootView;
    this.cbRoutesCountSeekbar = cbRoutesCountSeekbar;
    this.cvRoutesCount = cvRoutesCount;
    this.layoutEmptyFilteredTariffs = layoutEmptyFilteredTariffs;
    this.layoutEmptySeekbarFilteredTariffs = layoutEmptySeekbarFilteredTariffs;
    this.layoutEmptyTariffs = layoutEmptyTariffs;
    this.layoutMetaStationTariffs = layoutMetaStationTariffs;
    this.layoutNoData = layoutNoData;
    this.ldTariffsCalculator = ldTariffsCalculator;
    this.mbAllTariffs = mbAllTariffs;
    this.mbOpenTariffsOpt = mbOpenTariffsOpt;
    this.rvTariffsCalculator = rvTariffsCalculator;
    this.tariffsPlaceholder = tariffsPlaceholder;
    this.tvRecommendHeader = tvRecommendHeader;
    this.tvRoutesCountTitle = tvRoutesCountTitle;
    this.vertGuideline50 = vertGuideline50;
  }

  /**
   * Narrowed from View to ConstraintLayout so callers need no cast; this is the view to add to the
   * screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's top element are not turned
   * into LayoutParams until the view is later added to a parent.
   */
  @NonNull
  public static PageTariffCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater builds LayoutParams suited to that parent type, and attachToParent
   * alone decides whether the view is added; passing true with a null parent fails at addView.
   */
  @NonNull
  public static PageTariffCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.page_tariff_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere from the same layout. Lookups search the root's
   * descendants, not the root itself, and run in the listed order, so the first missing view
   * decides which id the exception names.
   */
  @NonNull
  public static PageTariffCalculatorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this labelled block early, skipping the return, with id still
    // holding the id being searched for.
    missingId: {
      // id is set before each lookup so that, after a break, it identifies exactly the missing
      // view. Example: if cv_routes_count is absent, the seek bar lookup succeeds, id then holds
      // cv_routes_count, and that name ends up in the message.
      id = R.id.cb_routes_count_seekbar;
      SeekBar cbRoutesCountSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (cbRoutesCountSeekbar == null) {
        break missingId;
      }

      id = R.id.cv_routes_count;
      CardView cvRoutesCount = ViewBindings.findChildViewById(rootView, id);
      if (cvRoutesCount == null) {
        break missingId;
      }

      id = R.id.layout_empty_filtered_tariffs;
      View layoutEmptyFilteredTariffs = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyFilteredTariffs == null) {
        break missingId;
      }
      // The included view is first checked for presence, then wrapped by its binding class; if
      // that nested bind throws, the ids after it are never checked.
      EmptyFilteredTariffsLayoutBinding binding_layoutEmptyFilteredTariffs = EmptyFilteredTariffsLayoutBinding.bind(layoutEmptyFilteredTariffs);

      id = R.id.layout_empty_seekbar_filtered_tariffs;
      View layoutEmptySeekbarFilteredTariffs = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptySeekbarFilteredTariffs == null) {
        break missingId;
      }
      EmptySeekbarFilteredTariffsLayoutBinding binding_layoutEmptySeekbarFilteredTariffs = EmptySeekbarFilteredTariffsLayoutBinding.bind(layoutEmptySeekbarFilteredTariffs);

      id = R.id.layout_empty_tariffs;
      View layoutEmptyTariffs = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyTariffs == null) {
        break missingId;
      }
      EmptyTariffsLayoutBinding binding_layoutEmptyTariffs = EmptyTariffsLayoutBinding.bind(layoutEmptyTariffs);

      id = R.id.layout_meta_station_tariffs;
      View layoutMetaStationTariffs = ViewBindings.findChildViewById(rootView, id);
      if (layoutMetaStationTariffs == null) {
        break missingId;
      }
      TariffsTwinsSelectionBinding binding_layoutMetaStationTariffs = TariffsTwinsSelectionBinding.bind(layoutMetaStationTariffs);

      id = R.id.layout_no_data;
      View layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }
      NoDataLayoutBinding binding_layoutNoData = NoDataLayoutBinding.bind(layoutNoData);

      id = R.id.ld_tariffs_calculator;
      LoaderDialog ldTariffsCalculator = ViewBindings.findChildViewById(rootView, id);
      if (ldTariffsCalculator == null) {
        break missingId;
      }

      id = R.id.mb_all_tariffs;
      MaterialButton mbAllTariffs = ViewBindings.findChildViewById(rootView, id);
      if (mbAllTariffs == null) {
        break missingId;
      }

      id = R.id.mb_open_tariffs_opt;
      ImageButton mbOpenTariffsOpt = ViewBindings.findChildViewById(rootView, id);
      if (mbOpenTariffsOpt == null) {
        break missingId;
      }

      id = R.id.rv_tariffs_calculator;
      RecyclerView rvTariffsCalculator = ViewBindings.findChildViewById(rootView, id);
      if (rvTariffsCalculator == null) {
        break missingId;
      }

      id = R.id.tariffs_placeholder;
      View tariffsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tariffsPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_recommend_header;
      TextView tvRecommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendHeader == null) {
        break missingId;
      }

      id = R.id.tv_routes_count_title;
      TextView tvRoutesCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoutesCountTitle == null) {
        break missingId;
      }

      id = R.id.vert_guideline50;
      Guideline vertGuideline50 = ViewBindings.findChildViewById(rootView, id);
      if (vertGuideline50 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, only after all lookups have succeeded.
      return new PageTariffCalculatorBinding((ConstraintLayout) rootView, cbRoutesCountSeekbar,
          cvRoutesCount, binding_layoutEmptyFilteredTariffs, binding_layoutEmptySeekbarFilteredTariffs,
          binding_layoutEmptyTariffs, binding_layoutMetaStationTariffs, binding_layoutNoData,
          ldTariffsCalculator, mbAllTariffs, mbOpenTariffsOpt, rvTariffsCalculator,
          tariffsPlaceholder, tvRecommendHeader, tvRoutesCountTitle, vertGuideline50);
    }
    // Reached only by a break. getResourceName gives the package:type/name form, for example
    // ru.torbetra.etrains:id/tv_recommend_header, and that becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
