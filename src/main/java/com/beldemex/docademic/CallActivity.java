package com.beldemex.docademic;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import javax.inject.Inject;

import app.analytics.BaseActivity;
import app.chat.data.ChatRepository;
import app.ui.call.chat.ChatViewModel;
import app.viewmodel.factory.ViewModelFactory;

/**
 * The consult with the doctor. Extra "call_mode": "video" opens the video call (with its chat over
 * it), "chat" the chat alone. The chat's photo and file picks (requests 104 and 105) come back here
 * and go to the chat's view model.
 */
public final class CallActivity extends BaseActivity {
    @Inject
    public ViewModelFactory viewModelFactory;
    @Inject
    public ChatRepository messageDao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String callMode = getIntent().getStringExtra("call_mode");
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.callContainer);
        NavController navController = host.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.navigation.call);
        graph.setStartDestination("chat".equals(callMode) ? R.id.onlyChatFragment : R.id.callFragment);
        navController.setGraph(graph, getIntent().getExtras());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ChatViewModel.REQUEST_TAKE_PICTURE || requestCode == ChatViewModel.REQUEST_ATTACH_FILE) {
            new ViewModelProvider(this, viewModelFactory).get(ChatViewModel.class)
                    .onActivityResult(requestCode, resultCode, data);
        }
    }
}
