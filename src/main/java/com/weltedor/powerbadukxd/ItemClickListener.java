/*
 * Opens the tapped record. After checks for an empty list, the network and two excluded names, it
 * marks the row as selected. It then builds an .sgf address from a folder chosen by sourceIndex
 * and the encoded name, and starts GiboActivity for a result with that address in the DATA extra.
 * Source 5 selects the row but launches nothing.
 */
package com.weltedor.powerbadukxd;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class ItemClickListener implements OnItemClickListener {
	final RecordListActivity screen;
	ItemClickListener(RecordListActivity screen) {
		this.screen = screen;
	}
	@Override
	public final void onItemClick(AdapterView adapterView, View v, int position, long id) {
		// An empty list has no row to read, so the tap is ignored even before the network check.
		if(screen.gameList.size() < 1) {
			return;
		}
		if(!screen.isNetworkAvailable()) {
			screen.showMessage("데이터 통신망이 연결되지 않았거나 원활하지 않습니다 !");
			screen.activity.exitWithoutAd();
			return;
		}
		String file = screen.gameList.get(position);
		if(file.isEmpty()) {
			return;
		}
		// Names containing either of these two number strings are skipped, and the selection is
		// left unchanged.
		if(file.contains("21110001")) {
			return;
		}
		if(file.contains("21110002")) {
			return;
		}
		
		// The selection is recorded before any launch, so CopyClickListener can bookmark this row
		// afterwards.
		screen.gameListView.setSelection(position);
		screen.gameAdapter.notifyDataSetChanged();
		screen.selectedIndex = position;
		String url;
		
		// Source 3 uses filekorea, 4 uses fileai, 2 uses fileama and 1 uses fileworld. Source 5
		// opens nothing, and any other value, including 0 and the 2001 to 5021 modes, falls
		// through to gibodb.
		if(screen.sourceIndex == 3) {
			url = "http://www.records.example/pbaduk/filekorea/" + RecordListActivity.encodeUrl(file) + ".sgf";
			// Every plus sign left after encodeUrl becomes %20, so "a+b" in the address turns into
			// "a%20b".
			url = url.replaceAll("\\+", "%20");
			Intent intent = new Intent(screen.getContext(), GiboActivity.class);
			intent.putExtra("DATA", url);
			screen.activity.startActivityForResult(intent, 0);
			screen.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
		}
		else if(screen.sourceIndex == 4) {
			url = "http://www.records.example/pbaduk/fileai/" + RecordListActivity.encodeUrl(file) + ".sgf";
			url = url.replaceAll("\\+", "%20");
			Intent intent = new Intent(screen.getContext(), GiboActivity.class);
			intent.putExtra("DATA", url);
			screen.activity.startActivityForResult(intent, 0);
			screen.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
		}
		else if(screen.sourceIndex == 2) {
			url = "http://www.records.example/pbaduk/fileama/" + RecordListActivity.encodeUrl(file) + ".sgf";
			url = url.replaceAll("\\+", "%20");
			Intent intent = new Intent(screen.getContext(), GiboActivity.class);
			intent.putExtra("DATA", url);
			screen.activity.startActivityForResult(intent, 0);
			screen.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
		}
		else if(screen.sourceIndex == 1) {
			url = "http://www.records.example/pbaduk/fileworld/" + RecordListActivity.encodeUrl(file) + ".sgf";
			url = url.replaceAll("\\+", "%20");
			Intent intent = new Intent(screen.getContext(), GiboActivity.class);
			intent.putExtra("DATA", url);
			screen.activity.startActivityForResult(intent, 0);
			screen.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
		}
		else if(screen.sourceIndex == 5) {
			// nothing is opened for source 5
		}
		else {
			url = "http://www.records.example/pbaduk/gibodb/" + RecordListActivity.encodeUrl(file) + ".sgf";
			url = url.replaceAll("\\+", "%20");
			Intent intent = new Intent(screen.getContext(), GiboActivity.class);
			intent.putExtra("DATA", url);
			screen.activity.startActivityForResult(intent, 0);
			screen.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
		}
	}
}
