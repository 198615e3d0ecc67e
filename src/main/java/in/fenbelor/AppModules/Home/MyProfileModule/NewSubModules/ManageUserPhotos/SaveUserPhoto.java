package in.fenbelor.AppModules.Home.MyProfileModule.NewSubModules.ManageUserPhotos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of the save-user-photos call: the uploaded paths to insert, and the photos to delete, by
 * path (added in this session) or by userPhotosId (already saved).
 */
public class SaveUserPhoto {

    @SerializedName("apiAccessCode")
    private String apiAccessCode;

    @SerializedName("insUserPhotosPath")
    private ArrayList<String> insUserPhotosPath = new ArrayList<>();

    @SerializedName("delUserPhotosPath")
    private ArrayList<String> delUserPhotosPath = new ArrayList<>();

    @SerializedName("delExistingUserPhotosId")
    private ArrayList<Integer> delExistingUserPhotosId = new ArrayList<>();

    public String getApiAccessCode() {
        return apiAccessCode;
    }

    public void setApiAccessCode(String apiAccessCode) {
        this.apiAccessCode = apiAccessCode;
    }

    public void setInsUserPhotosPath(ArrayList<String> insUserPhotosPath) {
        this.insUserPhotosPath = insUserPhotosPath;
    }

    public void setDelUserPhotosPath(ArrayList<String> delUserPhotosPath) {
        this.delUserPhotosPath = delUserPhotosPath;
    }

    public void setDelExistingUserPhotosId(ArrayList<Integer> delExistingUserPhotosId) {
        this.delExistingUserPhotosId = delExistingUserPhotosId;
    }
}
