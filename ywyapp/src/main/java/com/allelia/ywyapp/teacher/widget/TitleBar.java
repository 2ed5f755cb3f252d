/*
 * Builds a title bar in code as a horizontal row of three weighted slots. The left slot is an
 * image button (weight 1.5), the centre is a container (weight 7) holding a search box and a bold
 * single-line title, and the right is a frame (weight 1.5) that shows either a text label or an
 * icon. Every constructor runs init, because init creates the child views that all setters use.
 * The search box and the right frame both start invisible; setTitleText, setRightText and
 * setRightBtnIcon switch them. setRightText also shrinks its label until it fits its share of the
 * screen width.
 */
package com.allelia.ywyapp.teacher.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allelia.ywyapp.teacher.R;
import com.allelia.ywyapp.teacher.tools.DisplayUtil;

public class TitleBar extends LinearLayout {
	private Context context;
	private ImageView leftButton;
	private TextView titleView;
	private FrameLayout rightButton;
	private TextView rightText;
	private ImageView rightIcon;
	private LinearLayout searchContainer;
	private EditText searchEdit;
	/**
	 * Default sizes in sp, shared by every instance. setRightText starts again from rightTextSize
	 * on each call.
	 */
	private static float titleTextSize = 18f;
	private static float rightTextSize = 15f;
	/**
	 * 3 dp in pixels, the base unit for every padding and margin below.
	 */
	private int padding;

	public TitleBar(Context context) {
		super(context);
		init(context);
	}

	/** 获取左按钮 */
	public ImageView getLeftBtn() {
		return leftButton;
	}

	/** 获取右按钮 */
	public FrameLayout getRightBtn() {
		return rightButton;
	}

	public EditText getSearchEdit() {
		return searchEdit;
	}

	/**
	 * Only swaps the reference used by later calls such as setSearchHintText and getSearchContent;
	 * the box already in the container stays there.
	 */
	public void setSearchEdit(EditText searchEdit) {
		this.searchEdit = searchEdit;
	}

	public TextView getTitleView() {
		return titleView;
	}

	/**
	 * Only swaps the reference used by the title setters; the title view already in the container
	 * stays there.
	 */
	public void setTitleView(TextView titleView) {
		this.titleView = titleView;
	}

	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	@SuppressLint("NewApi")
	public TitleBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// Children are created in this order, so they sit left, centre and right in the row.
		this.setGravity(Gravity.CENTER_VERTICAL);
		padding = DisplayUtil.dp2px(context, 3f);
		initLeftButton();
		initSearchBar();
		initRightButton();
	}

	/** 初始化左按钮 */
	private void initLeftButton() {
		// 设置leftButton属性
		leftButton = new ImageView(context);
		// Width 0 with a weight lets the three slots share the row as 1.5 : 7 : 1.5, so the left
		// slot gets 15% of the row.
		LayoutParams leftParam = new LayoutParams(0, LayoutParams.WRAP_CONTENT,
				1.5f);
		leftParam.gravity = Gravity.CENTER;
		leftButton.setPadding(padding, padding, padding, padding);
		leftButton.setLayoutParams(leftParam);
		addView(leftButton);
	}

	/** 初始化搜索栏 */
	private void initSearchBar() {
		// 中间搜索栏目
		searchContainer = new LinearLayout(context);
		LayoutParams containerParam = new LayoutParams(0,
				LayoutParams.MATCH_PARENT, 7f);
		// The container is inset by one padding unit horizontally and two vertically, that is 3 dp
		// and 6 dp.
		containerParam.setMargins(padding, padding * 2, padding, padding * 2);
		containerParam.gravity = Gravity.CENTER;
		searchContainer.setLayoutParams(containerParam);
		addView(searchContainer);

		// 搜索框
		searchEdit = new EditText(context);
		LayoutParams editParam = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		editParam.gravity = Gravity.CENTER;
		searchEdit.setLayoutParams(editParam);
		searchEdit.setTextSize(12f);
		searchEdit.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
		// INVISIBLE still reserves layout space in the container. setTitleText switches the box to
		// GONE so that the title can take that space.
		searchEdit.setVisibility(View.INVISIBLE);

		// 标题文字
		titleView = new TextView(context);
		titleView.setTextColor(getResources().getColor(R.color.white));
		titleView.setTextSize(titleTextSize);
		titleView.setSingleLine(true);
		// The title reuses the same MATCH_PARENT params object as the search box.
		titleView.setLayoutParams(editParam);
		titleView.setGravity(Gravity.CENTER);
		titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		// 把搜索栏加到容器中
		searchContainer.addView(searchEdit);
		searchContainer.addView(titleView);
	}

	/** 初始化右按钮 */
	private void initRightButton() {
		// 设置rightButton属性
		rightButton = new FrameLayout(context);
		LayoutParams rightParam = new LayoutParams(0, LayoutParams.WRAP_CONTENT,
				1.5f);
		rightParam.gravity = Gravity.CENTER;
		rightButton.setLayoutParams(rightParam);
		// INVISIBLE rather than GONE keeps the 1.5 weight slot reserved, so the centre width does
		// not change when the button later appears.
		rightButton.setVisibility(View.INVISIBLE);
		rightButton.setPadding(padding, padding, 0, padding);
		addView(rightButton);

		// 设置rightText属性
		rightText = new TextView(context);
		FrameLayout.LayoutParams rightTextParam = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		rightTextParam.gravity = Gravity.CENTER;
		rightText.setTextSize(rightTextSize);
		rightText.setSingleLine(true);
		rightText.setLayoutParams(rightTextParam);
		rightButton.addView(rightText);

		// 设置rightIcon属性
		rightIcon = new ImageView(context);
		// The icon shares the text's centred params. setRightText and setRightBtnIcon each make
		// one of the two visible and hide the other.
		rightIcon.setLayoutParams(rightTextParam);
		rightButton.addView(rightIcon);
	}

	/** 设置标题 */
	public void setTitleText(String title) {
		titleView.setText(title);
		searchEdit.setVisibility(View.GONE);
	}

	/** 设置标题颜色 */
	public void setTitleTextColor(int color) {
		titleView.setTextColor(color);
	}

	/** 设置标题大小 */
	public void setTitleTextSize(float size) {
		titleView.setTextSize(size);
	}

	/** 设置右按钮文字 */
	public void setRightText(String rightTextString) {
		setRightBtnVisibility(View.VISIBLE);
		float size = rightTextSize;
		rightText.setTextSize(size);
		float width = rightText.getPaint().measureText(rightTextString);
		// The allowed width is two elevenths of the screen width: on a 1080 px screen about 196
		// px, less one padding unit.
		float windowsWidth = DisplayUtil.getScreenSize(context).x / 11 * 2;
		// setTextSize takes sp, and the paint is measured again after each step, so the loop stops
		// at the first size below 15 sp, going down 1 sp at a time, at which the text fits.
		while (width > (windowsWidth - padding)) {
			// Each call starts again from the default size, and the reduced size stays local to
			// this call.
			size -= 1f;
			rightText.setTextSize(size);
			width = rightText.getPaint().measureText(rightTextString);
		}
		rightText.setVisibility(View.VISIBLE);
		rightIcon.setVisibility(View.GONE);
		rightText.setText(rightTextString);
	}

	/** 获得右按钮文字 */
	public String getRightText() {
		// Trimmed, so whitespace around the text given to setRightText is not returned.
		return rightText.getText().toString().trim();
	}

	/** 设置右按钮字体颜色 */
	public void setRightTextColor(int color) {
		rightText.setTextColor(color);
	}

	/** 设置左边按钮样式 */
	public void setLeftBtnIcon(int resid) {
		leftButton.setImageResource(resid);
	}

	/** 设置右边按钮样式 */
	public void setRightBtnIcon(int resid) {
		// Shows the right frame with the icon and hides the text, the reverse of setRightText.
		setRightBtnVisibility(View.VISIBLE);
		rightIcon.setVisibility(View.VISIBLE);
		rightText.setVisibility(View.GONE);
		rightIcon.setImageResource(resid);
	}

	/** 设置搜索框文字提示 */
	public void setSearchHintText(String hint) {
		searchEdit.setHint(hint);
	}

	/** 设置左按钮是否可见(visible , invisible , gone) */
	public void setLeftBtnVisibility(int visibility) {
		leftButton.setVisibility(visibility);
	}

	/** 设置右按钮是否可见(visible , invisible , gone) */
	public void setRightBtnVisibility(int visibility) {
		rightButton.setVisibility(visibility);
	}

	/** 左按钮的点击(仿设置左按钮的onClick方法) */
	public void setLeftOnClickListener(OnClickListener listener) {
		leftButton.setOnClickListener(listener);
	}

	/** 右按钮的点击(仿设置右按钮的onClick方法) */
	public void setRightOnClickListener(OnClickListener listener) {
		// Setting a click listener also makes the frame clickable, so a setRightBtnClick(false)
		// made before this call is undone. To disable the button, call setRightBtnClick
		// afterwards.
		rightButton.setOnClickListener(listener);
	}

	/** A left-button listener of the other title bar's form: its clicks go to onLeftClickListener. */
	public interface LeftOnClickListener extends OnClickListener {
		/**
		 * Because onClick has a default body, this is the only abstract method, so a lambda can
		 * implement the interface and be passed to setLeftOnClickListener.
		 */
		void onLeftClickListener(View view);

		@Override
		default void onClick(View view) {
			onLeftClickListener(view);
		}
	}

	/** A right-button listener of the other title bar's form: its clicks go to onRightClickListener. */
	public interface RightOnClickListener extends OnClickListener {
		/**
		 * Only abstract method, so a lambda can implement the interface and be passed to
		 * setRightOnClickListener.
		 */
		void onRightClickListener(View view);

		@Override
		default void onClick(View view) {
			onRightClickListener(view);
		}
	}

	/** 右按钮是否可点击(true 为可点击 ， false 为不可点击) */
	public void setRightBtnClick(boolean bool) {
		rightButton.setClickable(bool);
	}

	/** 获取搜索框的内容 */
	public String getSearchContent() {
		// Concatenating with "" turns the Editable into a String.
		return searchEdit.getText() + "";
	}
}
