/*
 * Holds references to the views of the callcenter_contacts_item layout: a header, a subtitle, an
 * email button, and three sets of icon, title and ConstraintLayout Group. Both inflate overloads
 * end in bind. bind looks up thirteen required children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. It casts the root to ConstraintLayout,
 * which becomes both getRoot() and clCallCenterContactsItem. Only bind calls the private
 * constructor, so every field of an instance refers to a view found at binding time.
 */
package ru.torbetra.etrains_tickets_solution.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.torbetra.etrains_tickets_solution.R;

public final class CallcenterContactsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helper views, so bind finds them by id among the root's
   * children like any other view.
   */
  @NonNull
  public final Barrier barrierMessengerGroup;

  @NonNull
  public final AppCompatButton btnEmail;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clCallCenterContactsItem;

  /**
   * Setting a Group's visibility applies it to every view the Group references, so one call can
   * show or hide several views. The layout decides which views belong to the Group.
   */
  @NonNull
  public final Group groupTelegram;

  @NonNull
  public final Group groupViber;

  @NonNull
  public final Group groupVk;

  @NonNull
  public final ImageView ivTelegram;

  @NonNull
  public final ImageView ivViber;

  @NonNull
  public final ImageView ivVk;

  @NonNull
  public final TextView tvContactsHeader;

  @NonNull
  public final TextView tvContactsSubtitle;

  @NonNull
  public final TextView tvTelegramTitle;

  @NonNull
  public final TextView tvViberTitle;

  @NonNull
  public final TextView tvVkTitle;

  /**
   * Private, so instances come only from bind, after all thirteen lookups have returned non-null.
   */
  private CallcenterContactsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierMessengerGroup, @NonNull AppCompatButton btnEmail,
      @NonNull ConstraintLayout clCallCenterContactsItem, @NonNull Group groupTelegram,
      @NonNull Group groupViber, @NonNull Group groupVk, @NonNull ImageView ivTelegram,
      @NonNull ImageView ivViber, @NonNull ImageView ivVk, @NonNull TextView tvContactsHeader,
      @NonNull TextView tvContactsSubtitle, @NonNull TextView tvTelegramTitle,
      @NonNull TextView tvViberTitle, @NonNull TextView tvVkTitle) {
    this.rootView = rootView;
    this.barrierMessengerGroup = barrierMessengerGroup;
    this.btnEmail = btnEmail;
    this.clCallCenterContactsItem = clCallCenterContactsItem;
    this.groupTelegram = groupTelegram;
    this.groupViber = groupViber;
    this.groupVk = groupVk;
    this.ivTelegram = ivTelegram;
    this.ivViber = ivViber;
    this.ivVk = ivVk;
    this.tvContactsHeader = tvContactsHeader;
    this.tvContactsSubtitle = tvContactsSubtitle;
    this.tvTelegramTitle = tvTelegramTitle;
    this.tvViberTitle = tvViberTitle;
    this.tvVkTitle = tvVkTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallcenterContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets layout params from parent, and attaching is done here by addView. If
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static CallcenterContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.callcenter_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent child, and ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static CallcenterContactsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // After any break, id is the id that failed, because it is set just before each lookup.
    missingId: {
      // The lookup order decides which view is reported. For example, if both
      // barrier_messenger_group and iv_vk are absent, the message names barrier_messenger_group,
      // because the check stops at the first failure.
      id = R.id.barrier_messenger_group;
      Barrier barrierMessengerGroup = ViewBindings.findChildViewById(rootView, id);
      if (barrierMessengerGroup == null) {
        break missingId;
      }

      id = R.id.btn_email;
      AppCompatButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a root of another type throws
      // ClassCastException only if the barrier and the email button were both found.
      ConstraintLayout clCallCenterContactsItem = (ConstraintLayout) rootView;

      id = R.id.group_telegram;
      Group groupTelegram = ViewBindings.findChildViewById(rootView, id);
      if (groupTelegram == null) {
        break missingId;
      }

      id = R.id.group_viber;
      Group groupViber = ViewBindings.findChildViewById(rootView, id);
      if (groupViber == null) {
        break missingId;
      }

      id = R.id.group_vk;
      Group groupVk = ViewBindings.findChildViewById(rootView, id);
      if (groupVk == null) {
        break missingId;
      }

      id = R.id.iv_telegram;
      ImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.iv_viber;
      ImageView ivViber = ViewBindings.findChildViewById(rootView, id);
      if (ivViber == null) {
        break missingId;
      }

      id = R.id.iv_vk;
      ImageView ivVk = ViewBindings.findChildViewById(rootView, id);
      if (ivVk == null) {
        break missingId;
      }

      id = R.id.tv_contacts_header;
      TextView tvContactsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsHeader == null) {
        break missingId;
      }

      id = R.id.tv_contacts_subtitle;
      TextView tvContactsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_telegram_title;
      TextView tvTelegramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegramTitle == null) {
        break missingId;
      }

      id = R.id.tv_viber_title;
      TextView tvViberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViberTitle == null) {
        break missingId;
      }

      id = R.id.tv_vk_title;
      TextView tvVkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVkTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, as rootView and as
      // clCallCenterContactsItem.
      return new CallcenterContactsItemBinding((ConstraintLayout) rootView, barrierMessengerGroup,
          btnEmail, clCallCenterContactsItem, groupTelegram, groupViber, groupVk, ivTelegram,
          ivViber, ivVk, tvContactsHeader, tvContactsSubtitle, tvTelegramTitle, tvViberTitle,
          tvVkTitle);
    }
    // Converts the failed numeric id to its resource name. For example, an absent Viber title
    // yields a message ending in id/tv_viber_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
