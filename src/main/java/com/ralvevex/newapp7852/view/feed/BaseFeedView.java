package com.ralvevex.newapp7852.view.feed;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralvevex.newapp7852.R;
import com.ralvevex.newapp7852.activity.menu.MenuController;
import com.ralvevex.newapp7852.model.feed.FeedModel;

/**
 * A feed item: its content layout, then the social options view the holder may add below it.
 * The menu controller must be set before bindModel.
 */
public abstract class BaseFeedView extends LinearLayout {

    private MenuController menuController;
    private Animation likeAnimation;
    private FeedSocialOptionsView socialOptionsView;
    private FrameLayout mediaContainer;

    public BaseFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        inflate(context, getLayoutRes(), this);
        init();
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Runs once the content is inflated; overrides look up their own views after calling super.
     */
    protected void init() {
        mediaContainer = findViewById(R.id.media_container);
    }

    public void bindModel(FeedModel model) {
        if (socialOptionsView != null) {
            socialOptionsView.bind(model, likeAnimation);
        }
    }

    public MenuController getMenuController() {
        return menuController;
    }

    public void setMenuController(MenuController menuController) {
        this.menuController = menuController;
    }

    public Animation getLikeAnimation() {
        return likeAnimation;
    }

    public void setLikeAnimation(Animation likeAnimation) {
        this.likeAnimation = likeAnimation;
    }

    @Nullable
    public FeedSocialOptionsView getSocialOptionsView() {
        return socialOptionsView;
    }

    public void setSocialOptionsView(FeedSocialOptionsView socialOptionsView) {
        this.socialOptionsView = socialOptionsView;
    }

    /**
     * Null when the content layout has no media.
     */
    @Nullable
    public FrameLayout getMediaContainer() {
        return mediaContainer;
    }
}
