/*
 * Saves the current game from the save form. The edit fields are copied into the owner's strings,
 * and an empty title stops with a toast while the popup stays open. Otherwise the popup closes,
 * the strings go into the engine record with both ranks blanked, the Powerbaduk/file/ folder under
 * external storage is made if absent, and the engine.serialize text is written in MS949 to the
 * title plus .xgf. A failure shows the sdcard error and returns; success refreshes the info and
 * shows a toast.
 */
package com.weltedor.powerbadukxd;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.weltedor.util.MessageUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

final class SaveFileClickListener implements View.OnClickListener {
	final GoBoardView owner;
	SaveFileClickListener(GoBoardView goBoardView) {	
		owner = goBoardView;
	}
    @Override
    public void onClick(View view) {  
    	// The keyboard is hidden on both paths, even when the save is refused below for an empty
    	// title.
    	owner.hideKeyboardHandler.sendEmptyMessageDelayed(0, 10);
    	owner.fileTitle  = owner.titleField.getText().toString();
    	owner.blackName    = owner.blackField.getText().toString();
    	owner.whiteName    = owner.whiteField.getText().toString();
    	owner.ruleName = owner.ruleField.getText().toString();
    	owner.resultText = owner.resultField.getText().toString();
    	owner.dateText   = owner.dateField.getText().toString();
    	owner.eventName  = owner.eventField.getText().toString();
    	if(owner.fileTitle.isEmpty()) {
    		MessageUtil.showToast(owner.getContext(), "파일이름을 입력하세요 !", Toast.LENGTH_SHORT);
    	} else {
    		owner.popupMenu.dismiss();
        	owner.engine.record.playerBlack = owner.blackName;
    		owner.engine.record.playerWhite = owner.whiteName;
    		// The name fields show "name rank" (as the load tasks join them), so the rank is kept
    		// only there and not saved a second time.
    		owner.engine.record.blackRank = "";
    		owner.engine.record.whiteRank = "";
    		owner.engine.record.rules  = owner.ruleName;
    		owner.engine.record.result = owner.resultText;
    		owner.engine.record.date   = owner.dateText;
    		owner.engine.record.event  = owner.eventName;
    		String savePath =  Environment.getExternalStorageDirectory().getAbsolutePath()+"/";
      		savePath = savePath + "Powerbaduk/file/";
    		// Replaces every doubled slash, e.g. a storage root of "/" would give
    		// "//Powerbaduk/file/", reduced here to "/Powerbaduk/file/".
    		savePath = savePath.replace("//", "/");
    		if(savePath.isEmpty()) {
    			GoBoardView.showSdcardError(owner, "sdcard를 찾을 수 없습니다.\n기보를 저장할 수 없습니다 !");
    		} else {    		 		
    	   		File fSave = new File(savePath);
    	   		if(!fSave.exists()) {
    	   			try { 
    	   				fSave.mkdirs();
    	   			} catch (Exception e) {
    	   				GoBoardView.showSdcardError(owner, "sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !");
    	   				return;
    	   			}
    	   		}
    			String sfenText = owner.engine.serialize("");
        		String fileName = owner.fileTitle;
        		String fileType = ".xgf";
        		// Example: the title game1 becomes savePath plus game1.xgf; an existing file of
        		// that name is overwritten.
        		fileName = savePath  + fileName + fileType;
        		File file = new File(fileName);
        		// A folder that could not be made, or a failed write, shows the sdcard error instead of
        		// the saved message; the stream is closed either way.
        		try (FileOutputStream fos = new FileOutputStream(file)) {
        			// MS949 is the charset the load tasks read with, so Korean names survive a
        			// save and reload.
        			OutputStreamWriter osw = new OutputStreamWriter(fos, "MS949");
        			BufferedWriter bfw = new BufferedWriter(osw);
        			bfw.write(sfenText);
        			bfw.flush();
                    osw.close();
                    fos.close();
        		} catch (IOException e0) {
        			GoBoardView.showSdcardError(owner, "sdcard에 오류가 발생하였습니다.\n기보를 저장할 수 없습니다 !");
        			return;
        		}
        		// Reached only after the write succeeded; the error paths above return before
        		// this.
        		owner.refreshInfo();    		
        	    MessageUtil.showToast(owner.getContext(), "저장되었습니다 !", Toast.LENGTH_SHORT);
    		}    		
    	}
     }
}
