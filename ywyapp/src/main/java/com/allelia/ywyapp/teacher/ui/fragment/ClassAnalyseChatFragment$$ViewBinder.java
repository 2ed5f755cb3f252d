/*
 * Binds the view fields of a ClassAnalyseChatFragment to views in a layout and returns an Unbinder
 * that releases them again. bind looks up each required id in the given source through the Finder,
 * casts it to the field's type and assigns it on the target; two tip views also get click
 * listeners, and those views are kept on the unbinder rather than on the fragment. The unbinder
 * holds the fragment until unbind, which nulls every field that bind set, detaches both listeners
 * and then drops its own fragment reference. bind must run before unbind, and each bind call
 * creates a new unbinder that can be unbound once.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;

/**
 * Implements ButterKnife's ViewBinder for the fragment type or any subclass of it, so the same
 * binding logic serves subclasses that inherit these fields.
 */
public class ClassAnalyseChatFragment$$ViewBinder<T extends ClassAnalyseChatFragment> implements ViewBinder<T> {
  /**
   * Assigns every view field on target from source, which the Finder searches; the fields are
   * filled in the order listed, so if a required id is missing a failure partway leaves the
   * earlier fields already set. The returned unbinder is the caller's only way to undo the
   * bindings.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup because the two tip views found at the end are
    // stored on it, not on the fragment.
    FragmentUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted description, such as field 'barchart', when the id is
    // absent. castView then casts the view to the type of the field it is assigned to, and fails
    // with the same description if the view in the layout is of another type.
    target.barchart = finder.castView(finder.findRequiredView(source, R.id.barchart, "field 'barchart'"), R.id.barchart, "field 'barchart'");
    // The field name and the layout id can differ, as here where mChart is filled from the
    // linechart id; the description string names the field, so an error message points at the Java
    // field rather than the XML id.
    target.mChart = finder.castView(finder.findRequiredView(source, R.id.linechart, "field 'mChart'"), R.id.linechart, "field 'mChart'");
    target.mChart_Two = finder.castView(finder.findRequiredView(source, R.id.linechart_two, "field 'mChart_Two'"), R.id.linechart_two, "field 'mChart_Two'");
    target.combinde_chart_six = finder.castView(finder.findRequiredView(source, R.id.combinde_chart_six, "field 'combinde_chart_six'"), R.id.combinde_chart_six, "field 'combinde_chart_six'");
    target.analyse_name = finder.castView(finder.findRequiredView(source, R.id.analyse_name, "field 'analyse_name'"), R.id.analyse_name, "field 'analyse_name'");
    target.combinde_chart_three = finder.castView(finder.findRequiredView(source, R.id.combinde_chart_three, "field 'combinde_chart_three'"), R.id.combinde_chart_three, "field 'combinde_chart_three'");
    target.combinde_chart_four = finder.castView(finder.findRequiredView(source, R.id.combinde_chart_four, "field 'combinde_chart_four'"), R.id.combinde_chart_four, "field 'combinde_chart_four'");
    target.combinde_chart_five = finder.castView(finder.findRequiredView(source, R.id.combinde_chart_five, "field 'combinde_chart_five'"), R.id.combinde_chart_five, "field 'combinde_chart_five'");
    target.rv_hint = finder.castView(finder.findRequiredView(source, R.id.rv_hint, "field 'rv_hint'"), R.id.rv_hint, "field 'rv_hint'");
    target.rv_chat_two_hint = finder.castView(finder.findRequiredView(source, R.id.rv_chat_two_hint, "field 'rv_chat_two_hint'"), R.id.rv_chat_two_hint, "field 'rv_chat_two_hint'");
    target.rv_chat_six_hint = finder.castView(finder.findRequiredView(source, R.id.rv_chat_six_hint, "field 'rv_chat_six_hint'"), R.id.rv_chat_six_hint, "field 'rv_chat_six_hint'");
    target.rv_combinde_chart_four_hint = finder.castView(finder.findRequiredView(source, R.id.rv_combinde_chart_four_hint, "field 'rv_combinde_chart_four_hint'"), R.id.rv_combinde_chart_four_hint, "field 'rv_combinde_chart_four_hint'");
    // The RecyclerView-style content holders and the hint views above are all required, so a
    // layout variant without any one of them makes bind fail.
    target.rv_paper_kganalysis_content = finder.castView(finder.findRequiredView(source, R.id.rv_paper_kganalysis_content, "field 'rv_paper_kganalysis_content'"), R.id.rv_paper_kganalysis_content, "field 'rv_paper_kganalysis_content'");
    target.rv_shouw_content = finder.castView(finder.findRequiredView(source, R.id.rv_shouw_content, "field 'rv_shouw_content'"), R.id.rv_shouw_content, "field 'rv_shouw_content'");
    target.rv_student_mark_shouw_content = finder.castView(finder.findRequiredView(source, R.id.rv_student_mark_shouw_content, "field 'rv_student_mark_shouw_content'"), R.id.rv_student_mark_shouw_content, "field 'rv_student_mark_shouw_content'");
    target.rv_paper_font_ranking_content = finder.castView(finder.findRequiredView(source, R.id.rv_paper_font_ranking_content, "field 'rv_paper_font_ranking_content'"), R.id.rv_paper_font_ranking_content, "field 'rv_paper_font_ranking_content'");
    target.analyse_linechart_two_view = finder.castView(finder.findRequiredView(source, R.id.analyse_linechart_two_view, "field 'analyse_linechart_two_view'"), R.id.analyse_linechart_two_view, "field 'analyse_linechart_two_view'");
    target.llayout_add_horizontal_item = finder.castView(finder.findRequiredView(source, R.id.llayout_add_horizontal_item, "field 'llayout_add_horizontal_item'"), R.id.llayout_add_horizontal_item, "field 'llayout_add_horizontal_item'");
    target.llayout_add_vertical_item = finder.castView(finder.findRequiredView(source, R.id.llayout_add_vertical_item, "field 'llayout_add_vertical_item'"), R.id.llayout_add_vertical_item, "field 'llayout_add_vertical_item'");
    target.llayout_show_chart_five = finder.castView(finder.findRequiredView(source, R.id.llayout_show_chart_five, "field 'llayout_show_chart_five'"), R.id.llayout_show_chart_five, "field 'llayout_show_chart_five'");
    target.llayout_show_chart_three = finder.castView(finder.findRequiredView(source, R.id.llayout_show_chart_three, "field 'llayout_show_chart_three'"), R.id.llayout_show_chart_three, "field 'llayout_show_chart_three'");
    target.llayout_show_chart_six = finder.castView(finder.findRequiredView(source, R.id.llayout_show_chart_six, "field 'llayout_show_chart_six'"), R.id.llayout_show_chart_six, "field 'llayout_show_chart_six'");
    target.analyse_linechart_seven = finder.castView(finder.findRequiredView(source, R.id.analyse_linechart_seven, "field 'analyse_linechart_seven'"), R.id.analyse_linechart_seven, "field 'analyse_linechart_seven'");
    target.analyse_linechart_six = finder.castView(finder.findRequiredView(source, R.id.analyse_linechart_six, "field 'analyse_linechart_six'"), R.id.analyse_linechart_six, "field 'analyse_linechart_six'");
    target.llayout_show_paper_font_ranking = finder.castView(finder.findRequiredView(source, R.id.llayout_show_paper_font_ranking, "field 'llayout_show_paper_font_ranking'"), R.id.llayout_show_paper_font_ranking, "field 'llayout_show_paper_font_ranking'");
    target.llayout_combinde_chart_four = finder.castView(finder.findRequiredView(source, R.id.llayout_combinde_chart_four, "field 'llayout_combinde_chart_four'"), R.id.llayout_combinde_chart_four, "field 'llayout_combinde_chart_four'");
    target.llayout_history_point_avg = finder.castView(finder.findRequiredView(source, R.id.llayout_history_point_avg, "field 'llayout_history_point_avg'"), R.id.llayout_history_point_avg, "field 'llayout_history_point_avg'");
    target.llayout_history_student_mark = finder.castView(finder.findRequiredView(source, R.id.llayout_history_student_mark, "field 'llayout_history_student_mark'"), R.id.llayout_history_student_mark, "field 'llayout_history_student_mark'");
    target.llayout_student_mark_add_horizontal_item = finder.castView(finder.findRequiredView(source, R.id.llayout_student_mark_add_horizontal_item, "field 'llayout_student_mark_add_horizontal_item'"), R.id.llayout_student_mark_add_horizontal_item, "field 'llayout_student_mark_add_horizontal_item'");
    target.llayout_student_mark_add_vertical_item = finder.castView(finder.findRequiredView(source, R.id.llayout_student_mark_add_vertical_item, "field 'llayout_student_mark_add_vertical_item'"), R.id.llayout_student_mark_add_vertical_item, "field 'llayout_student_mark_add_vertical_item'");
    // The horizontal bar chart and the chart views before it are cast through the same inferred
    // type, so changing a field's declared type in the fragment also changes what the layout must
    // supply at this id.
    target.horizontal_bar_chart_six = finder.castView(finder.findRequiredView(source, R.id.horizontal_bar_chart_six, "field 'horizontal_bar_chart_six'"), R.id.horizontal_bar_chart_six, "field 'horizontal_bar_chart_six'");
    // The six ranking text fields are bound to the ids ending one through six, and the five
    // kganalysis fields below follow the same pattern with ids ending one through five.
    target.tvTablePaperFontRankingOne = finder.castView(finder.findRequiredView(source, R.id.tv_table_paper_font_ranking_one, "field 'tvTablePaperFontRankingOne'"), R.id.tv_table_paper_font_ranking_one, "field 'tvTablePaperFontRankingOne'");
    target.tvTablePaperFontRankingTwo = finder.castView(finder.findRequiredView(source, R.id.tv_table_paper_font_ranking_two, "field 'tvTablePaperFontRankingTwo'"), R.id.tv_table_paper_font_ranking_two, "field 'tvTablePaperFontRankingTwo'");
    target.tvTablePaperFontRankingThree = finder.castView(finder.findRequiredView(source, R.id.tv_table_paper_font_ranking_three, "field 'tvTablePaperFontRankingThree'"), R.id.tv_table_paper_font_ranking_three, "field 'tvTablePaperFontRankingThree'");
    target.tvTablePaperFontRankingFour = finder.castView(finder.findRequiredView(source, R.id.tv_table_paper_font_ranking_four, "field 'tvTablePaperFontRankingFour'"), R.id.tv_table_paper_font_ranking_four, "field 'tvTablePaperFontRankingFour'");
    target.tvTablePaperFontRankingFive = finder.castView(finder.findRequiredView(source, R.id.tv_table_paper_font_ranking_five, "field 'tvTablePaperFontRankingFive'"), R.id.tv_table_paper_font_ranking_five, "field 'tvTablePaperFontRankingFive'");
    target.tvTablePaperFontRankingSix = finder.castView(finder.findRequiredView(source, R.id.tv_table_paper_font_ranking_six, "field 'tvTablePaperFontRankingSix'"), R.id.tv_table_paper_font_ranking_six, "field 'tvTablePaperFontRankingSix'");
    target.tvPaperKganalysisOne = finder.castView(finder.findRequiredView(source, R.id.tv_paper_kganalysis_one, "field 'tvPaperKganalysisOne'"), R.id.tv_paper_kganalysis_one, "field 'tvPaperKganalysisOne'");
    target.tvPaperKganalysisTwo = finder.castView(finder.findRequiredView(source, R.id.tv_paper_kganalysis_two, "field 'tvPaperKganalysisTwo'"), R.id.tv_paper_kganalysis_two, "field 'tvPaperKganalysisTwo'");
    target.tvPaperKganalysisThree = finder.castView(finder.findRequiredView(source, R.id.tv_paper_kganalysis_three, "field 'tvPaperKganalysisThree'"), R.id.tv_paper_kganalysis_three, "field 'tvPaperKganalysisThree'");
    target.tvPaperKganalysisFour = finder.castView(finder.findRequiredView(source, R.id.tv_paper_kganalysis_four, "field 'tvPaperKganalysisFour'"), R.id.tv_paper_kganalysis_four, "field 'tvPaperKganalysisFour'");
    target.tvPaperKganalysisFive = finder.castView(finder.findRequiredView(source, R.id.tv_paper_kganalysis_five, "field 'tvPaperKganalysisFive'"), R.id.tv_paper_kganalysis_five, "field 'tvPaperKganalysisFive'");
    // No castView here: findRequiredView already returns a View, and the field is filled from the
    // bottom_analyse id without any narrowing.
    target.bottom_view = finder.findRequiredView(source, R.id.bottom_analyse, "field 'bottom_view'");
    target.scroll_view_chat = finder.castView(finder.findRequiredView(source, R.id.scroll_view_chat, "field 'scroll_view_chat'"), R.id.scroll_view_chat, "field 'scroll_view_chat'");
    // linechartView is likewise assigned the plain View from the analyse_linechart_view id,
    // separate from the analyse_linechart_two_view container bound earlier.
    target.linechartView = finder.findRequiredView(source, R.id.analyse_linechart_view, "field 'linechartView'");
    // The description says method 'onClick' because this view exists only to receive a click. A
    // missing bottom_analyse_tip1 id therefore fails with a message about the handler rather than
    // about a field.
    unbinder.tipOneView = finder.findRequiredView(source, R.id.bottom_analyse_tip1, "method 'onClick'");
    // The listener is given this binder and the target fragment, and the view holding it is kept
    // on the unbinder so clearViews can detach it later.
    unbinder.tipOneView.setOnClickListener(new TipOneClickListener(this, target));
    // Same pattern for the second tip: the view from bottom_analyse_tip2 is stored on the unbinder
    // before its listener is attached.
    unbinder.tipTwoView = finder.findRequiredView(source, R.id.bottom_analyse_tip2, "method 'onClick'");
    unbinder.tipTwoView.setOnClickListener(new TipTwoClickListener(this, target));
    return unbinder;
  }

  /**
   * Protected factory that bind calls to create the unbinder; a subclass binder can override it to
   * return a FragmentUnbinder subclass whose clearViews also clears its own fields.
   */
  protected FragmentUnbinder<T> createUnbinder(T target) {
    return new FragmentUnbinder<>(target);
  }

  /**
   * Static nested class, so it holds no reference to the binder instance; its only link to the
   * fragment is the fragment field.
   */
  protected static class FragmentUnbinder<T extends ClassAnalyseChatFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect that the bindings
     * were already cleared.
     */
    private T fragment;

    /**
     * Kept only so clearViews can remove the click listener that bind attached to this view.
     */
    View tipOneView;

    View tipTwoView;

    protected FragmentUnbinder(T fragment) {
      this.fragment = fragment;
    }

    /**
     * Declared final so every unbind has the same check, clear and release order; subclasses
     * change what is cleared by overriding clearViews instead.
     */
    @Override
    public final void unbind() {
      // A second call finds fragment already null and throws instead of clearing the views twice.
      if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
      // clearViews runs while the fragment reference is still held, because it writes null into
      // that fragment's fields.
      clearViews(fragment);
      // Dropping the reference last lets the unbinder outlive the fragment without keeping it
      // reachable, and marks this unbinder as used.
      fragment = null;
    }

    /**
     * Resets each field that bind assigned, in the same order, so a field added to bind needs a
     * matching line here or it keeps pointing at the old view after unbind.
     */
    protected void clearViews(T fragment) {
      fragment.barchart = null;
      fragment.mChart = null;
      fragment.mChart_Two = null;
      fragment.combinde_chart_six = null;
      fragment.analyse_name = null;
      fragment.combinde_chart_three = null;
      fragment.combinde_chart_four = null;
      fragment.combinde_chart_five = null;
      fragment.rv_hint = null;
      fragment.rv_chat_two_hint = null;
      fragment.rv_chat_six_hint = null;
      fragment.rv_combinde_chart_four_hint = null;
      fragment.rv_paper_kganalysis_content = null;
      fragment.rv_shouw_content = null;
      fragment.rv_student_mark_shouw_content = null;
      fragment.rv_paper_font_ranking_content = null;
      fragment.analyse_linechart_two_view = null;
      fragment.llayout_add_horizontal_item = null;
      fragment.llayout_add_vertical_item = null;
      fragment.llayout_show_chart_five = null;
      fragment.llayout_show_chart_three = null;
      fragment.llayout_show_chart_six = null;
      fragment.analyse_linechart_seven = null;
      fragment.analyse_linechart_six = null;
      fragment.llayout_show_paper_font_ranking = null;
      fragment.llayout_combinde_chart_four = null;
      fragment.llayout_history_point_avg = null;
      fragment.llayout_history_student_mark = null;
      fragment.llayout_student_mark_add_horizontal_item = null;
      fragment.llayout_student_mark_add_vertical_item = null;
      fragment.horizontal_bar_chart_six = null;
      fragment.tvTablePaperFontRankingOne = null;
      fragment.tvTablePaperFontRankingTwo = null;
      fragment.tvTablePaperFontRankingThree = null;
      fragment.tvTablePaperFontRankingFour = null;
      fragment.tvTablePaperFontRankingFive = null;
      fragment.tvTablePaperFontRankingSix = null;
      fragment.tvPaperKganalysisOne = null;
      fragment.tvPaperKganalysisTwo = null;
      fragment.tvPaperKganalysisThree = null;
      fragment.tvPaperKganalysisFour = null;
      fragment.tvPaperKganalysisFive = null;
      fragment.bottom_view = null;
      fragment.scroll_view_chat = null;
      fragment.linechartView = null;

      // Setting the listeners to null removes the listener objects that bind created with the
      // target fragment, so the tip views no longer reference it.
      tipOneView.setOnClickListener(null);
      tipTwoView.setOnClickListener(null);
    }
  }
}
