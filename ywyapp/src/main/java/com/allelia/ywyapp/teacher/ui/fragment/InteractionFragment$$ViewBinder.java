/*
 * Fills InteractionFragment's eleven view fields from a root source. These are the title bar, the
 * view pager, and the notice, work and question tabs, each with a container, a label and an
 * underline. Every lookup goes through findRequiredView, so a missing id fails the whole bind. The
 * TitleBar, TextView and ViewPager fields also pass through castView to check their type. The
 * returned unbinder nulls the same eleven fields once and drops its target.
 */
package com.allelia.ywyapp.teacher.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.widget.TitleBar;

public class InteractionFragment$$ViewBinder<T extends InteractionFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        InteractionFragmentUnbinder<T> unbinder = createUnbinder(target);
        target.titleBar = (TitleBar) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'titleBar'"), R.id.title, "field 'titleBar'");
        // Plain View fields skip castView, because findRequiredView already returns a View.
        target.noticeView = (View) finder.findRequiredView(source, R.id.interaction_notice, "field 'noticeView'");
        target.noticeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.interaction_notice_text, "field 'noticeText'"), R.id.interaction_notice_text, "field 'noticeText'");
        target.noticeLine = (View) finder.findRequiredView(source, R.id.interaction_notice_color, "field 'noticeLine'");
        target.workView = (View) finder.findRequiredView(source, R.id.interaction_work, "field 'workView'");
        target.workText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.interaction_work_text, "field 'workText'"), R.id.interaction_work_text, "field 'workText'");
        target.workLine = (View) finder.findRequiredView(source, R.id.interaction_work_color, "field 'workLine'");
        target.questionView = (View) finder.findRequiredView(source, R.id.interaction_question, "field 'questionView'");
        target.questionText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.interaction_question_text, "field 'questionText'"), R.id.interaction_question_text, "field 'questionText'");
        target.questionLine = (View) finder.findRequiredView(source, R.id.interaction_question_color, "field 'questionLine'");
        // The 'm_vp' label is used only in the failure message for this lookup. The value is still
        // stored in viewPager.
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'm_vp'"), R.id.viewpager, "field 'm_vp'");
        return unbinder;
    }

    protected InteractionFragmentUnbinder<T> createUnbinder(T target) {
        return new InteractionFragmentUnbinder<>(target);
    }

    /**
     * Holds the target between bind and unbind. Subclasses can override unbind(T) to clear more
     * fields.
     */
    protected static class InteractionFragmentUnbinder<T extends InteractionFragment> implements Unbinder {
        private T target;

        protected InteractionFragmentUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means the fields were already cleared, so a repeat call throws.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            unbind(target);
            target = null;
        }

        /**
         * Only the fields are nulled. Listeners that the fragment set on these views are not
         * removed here.
         */
        protected void unbind(T target) {
            target.titleBar = null;
            target.noticeView = null;
            target.noticeText = null;
            target.noticeLine = null;
            target.workView = null;
            target.workText = null;
            target.workLine = null;
            target.questionView = null;
            target.questionText = null;
            target.questionLine = null;
            target.viewPager = null;
        }
    }
}
