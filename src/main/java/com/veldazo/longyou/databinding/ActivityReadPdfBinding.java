/*
 * Gives typed access to the activity_read_pdf layout: a PhotoView from the chrisbanes library,
 * three TextViews and an included top bar held as a nested BaseTopNavBinding. inflate builds the
 * layout and hands its root to bind. bind finds each id in order, wraps the top bar last, and
 * either returns the full binding or throws NullPointerException naming the first id it did not
 * find.
 */
package com.veldazo.longyou.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.veldazo.longyou.R;

public final class ActivityReadPdfBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so a layout whose top element is of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final TextView pageContent;

  /**
   * Held as a PhotoView, so the pdf_view element must be that class or a subclass of it.
   */
  @NonNull
  public final PhotoView pdfView;

  @NonNull
  public final BaseTopNavBinding topView;

  private ActivityReadPdfBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnNext,
      @NonNull TextView btnPrev, @NonNull TextView pageContent, @NonNull PhotoView pdfView,
      @NonNull BaseTopNavBinding topView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.pageContent = pageContent;
    this.pdfView = pdfView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned View is this layout's root and
    // not parent; the optional addView does the attaching.
    View root = inflater.inflate(R.layout.activity_read_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadPdfBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // The checks run in the order listed; the first null breaks out, so later views are never
    // looked up once one is missing.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_prev;
      TextView btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.page_content;
      TextView pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PhotoView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // top_view is located as a plain View and passed to BaseTopNavBinding.bind, only after the
      // four other views are found.
      BaseTopNavBinding binding_topView = BaseTopNavBinding.bind(topView);

      return new ActivityReadPdfBinding((LinearLayoutCompat) rootView, btnNext, btnPrev,
          pageContent, pdfView, binding_topView);
    }
    // Reached only when a lookup failed, with id still set to that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
