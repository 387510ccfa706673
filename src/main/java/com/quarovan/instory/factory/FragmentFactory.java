/*
 * Builds the app's fragments in one place, so screens and tabs ask these static methods for an
 * instance instead of calling constructors. Most methods only construct the fragment. The ones
 * that take parameters first put them into a fresh arguments Bundle under the keys "param1" and
 * "param2", and Android keeps that Bundle with the fragment when it recreates it. The create…
 * methods supply the MainActivity tabs in tab order.
 */
package com.quarovan.instory.factory;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.quarovan.instory.app.repository.model.AgentAudioModel;
import com.quarovan.instory.app.repository.model.LecturerModel;
import com.quarovan.instory.clue.ClueFragment;
import com.quarovan.instory.meeting.MeetingPageFragment;
import com.quarovan.instory.home.audio.AlbumDetailFragment1;
import com.quarovan.instory.home.audio.AlbumDetailFragment2;
import com.quarovan.instory.home.audio.AudioAlbumListFragment;
import com.quarovan.instory.home.meeting.MeetingFragment;
import com.quarovan.instory.home.recommend.HomeRecommendFragment;
import com.quarovan.instory.home.video.VideoListFragment;
import com.quarovan.instory.home.HomeFragment;
import com.quarovan.instory.home.honor.HonorPageFragment;
import com.quarovan.instory.mall.WmWebFragment;
import com.quarovan.instory.mine.cia.CIA500HomeFragment;
import com.quarovan.instory.mine.cia.CIAPageFragment;
import com.quarovan.instory.mine.ida.IDAHomeFragment;
import com.quarovan.instory.mine.info.UserInfoFragment;

import java.io.Serializable;
import java.util.List;

public class FragmentFactory {
    
    /**
     * Both strings are stored under "param1" and "param2". setArguments runs right after
     * construction because it must be called before the fragment is attached.
     */
    public static AudioAlbumListFragment newAudioListFragment(String param1, String param2) {
        AudioAlbumListFragment fragment = new AudioAlbumListFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", param1);
        args.putSerializable("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    
    
    /**
     * The LecturerModel goes in through putSerializable, so the model type has to be Serializable
     * for this to compile.
     */
    public static AlbumDetailFragment1 newLecturerAlbumFragment(LecturerModel param1, String param2) {
        AlbumDetailFragment1 fragment = new AlbumDetailFragment1();
        Bundle args = new Bundle();
        args.putSerializable("param1", param1);
        args.putSerializable("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    
    
    public static AlbumDetailFragment2 newAgentAlbumFragment(List<AgentAudioModel> param1, String param2) {
        AlbumDetailFragment2 fragment = new AlbumDetailFragment2();
        Bundle args = new Bundle();
        // The cast throws ClassCastException when the given List implementation is not
        // Serializable, so callers must pass a list such as ArrayList.
        args.putSerializable("param1", (Serializable) param1);
        args.putSerializable("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
    
    
    public static CIA500HomeFragment newCia500HomeFragment() {
        return new CIA500HomeFragment();
    }
    
    
    /**
     * The int goes under "param1" with putInt, so it has to be read back as an int; an absent key
     * reads as 0.
     */
    public static CIAPageFragment newCiaPageFragment(int param1) {
        CIAPageFragment fragment = new CIAPageFragment();
        Bundle args = new Bundle();
        args.putInt("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * clue
     *
     * @return ClueFragment
     */
    public static ClueFragment newClueFragment() {
        return new ClueFragment();
    }
    
    public static HonorPageFragment newCourseFragment() {
        return new HonorPageFragment();
    }
    
    
    public static MeetingFragment newMeetingHomeFragment() {
        return new MeetingFragment();
    }
    
    /**
     * Returns a plain HomeFragment, the same type createHomeFragment gives the home tab.
     */
    public static HomeFragment newSearchFragment() {
        return new HomeFragment();
    }
    
    public static HomeRecommendFragment newRecommendFragment() {
        return new HomeRecommendFragment();
    }
    
    public static IDAHomeFragment newIdaHomeFragment() {
        return new IDAHomeFragment();
    }

    public static WmWebFragment newMallFragment(){
        return new WmWebFragment();
    }
    
    public static MeetingPageFragment newCourseDetailFragment() {
        return new MeetingPageFragment();
    }
    
    /**
     * The Home tab (MainActivity tab 0).
     */
    public static HomeFragment createHomeFragment() {
        return new HomeFragment();
    }

    /**
     * The course tab (MainActivity tab 1).
     */
    public static MeetingPageFragment createMeetingPageFragment() {
        return new MeetingPageFragment();
    }

    /**
     * Holds tab 2: the share tab opens the share page instead of showing a fragment.
     */
    public static Fragment createShareTabFragment() {
        return new Fragment();
    }

    /**
     * The clue tab (MainActivity tab 3).
     */
    public static ClueFragment createClueFragment() {
        return new ClueFragment();
    }

    /**
     * The Mine tab (MainActivity tab 4).
     */
    public static UserInfoFragment createMineFragment() {
        // Delegates to newUserInfoFragment, so the Mine tab and other callers build the same
        // fragment type with no arguments.
        return newUserInfoFragment();
    }

    public static UserInfoFragment newUserInfoFragment() {
        return new UserInfoFragment();
    }
    
    /**
     * Unlike the audio list, these two values are stored with putString.
     */
    public static VideoListFragment newVideoListFragment(String param1, String param2) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }
}
