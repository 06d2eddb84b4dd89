/*
 * Holds one record of a JSON reply as a flat set of strings and lets it cross Android component
 * boundaries as a Parcelable. Gson fills the fields by matching each @SerializedName key and
 * leaves every key missing from the reply as null. Callers read values through the getters, and
 * only id, title, img, body and type have setters. writeToParcel and the Parcel constructor walk
 * the same 75 fields in the same fixed order, and that shared order is all that lets a parceled
 * copy be rebuilt, so the two lists must change together.
 */
package com.jaltanex.wowcabsdriver.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String and may be null, since Gson sets only the keys present in the reply and
 * the no-arg constructor sets nothing; getters return the value as stored, with no trimming or
 * defaults.
 */
public class ListResponse implements Parcelable {
    @SerializedName("title")
    @Expose
    String title;
    /**
     * Java lets getters sit above the fields they return; visitor_name and userid are declared
     * further down with their JSON keys.
     */
    public String getVisitor_name() {
        return visitor_name;
    }

    public String getUserid() {
        return userid;
    }
    /**
     * checkin and checkout are public, so other code may read or set them directly as well as
     * through getCheckin and getCheckout; both are still carried when parceling, near the end of
     * the order.
     */
    @SerializedName("checkin")
    @Expose
    public String checkin;
    @SerializedName("checkout")
    @Expose
    public String checkout;
    /**
     * The JSON key here is uimg, not img, so a reply must use uimg for getImg to return anything;
     * setImg changes only the in-memory value.
     */
    @SerializedName("uimg")
    @Expose
    String img;
    @SerializedName("body")
    @Expose
    String body;
    @SerializedName("type")
    @Expose
    String type;
    @SerializedName("visitor_relation")
    @Expose
    String visitor_relation;
    @SerializedName("visitor_contact_no")
    @Expose
    String visitor_contact_no;
    @SerializedName("image_name")
    @Expose
    String        image_name;
    @SerializedName("visitor_image")
    @Expose
    String visitor_image;
    @SerializedName("owner_id")
    @Expose
    String owner_id;
    @SerializedName("owner_full_name")
    @Expose
    String owner_full_name;
    @SerializedName("owner_contact_no")
    @Expose
    String owner_contact_no;
    @SerializedName("owner_flat_no")
    @Expose
    String owner_flat_no;
    @SerializedName("staff_name")
    @Expose
    String staff_name;
    @SerializedName("staff_contact_no")
    @Expose
    String staff_contact_no;
    @SerializedName("staff_worker_type")
    @Expose
    String staff_worker_type;
    @SerializedName("staff_image")
    @Expose
    String staff_image;

    /**
     * id is a String, so a numeric JSON id such as 42 is stored as the text "42"; setId can
     * replace it, and a later parcel carries the new value.
     */
    @SerializedName("id")
    @Expose
    String id;
    @SerializedName("email")
    @Expose
    String email;
    @SerializedName("datetime")
    @Expose
    String datetime;
    @SerializedName("full_name")
    @Expose
    String full_name;
    @SerializedName("contact_no")
    @Expose
    String contact_no;
    @SerializedName("tower")
    @Expose
    String tower;
   @SerializedName("checkoutdatetime")
    @Expose
    String checkoutdatetime;
    @SerializedName("franid")
    @Expose
    String franid;
    @SerializedName("societyid")
    @Expose
    String societyid;
    @SerializedName("societyame")
    @Expose
    String societyame;
    @SerializedName("guardid")
    @Expose
    String guardid;
    @SerializedName("name")
    @Expose
    String name;
    @SerializedName("contact")
    @Expose
    String contact;
    @SerializedName("address")
    @Expose
    String address;
    /**
     * image, image_path and image_name are separate keys, each filled only from its own key, so a
     * reply supplying one leaves the others null.
     */
    @SerializedName("image")
    @Expose
    String image;
    @SerializedName("image_path")
    @Expose
    String image_path;

    @SerializedName("qualification")
    @Expose
    String qualification;
    @SerializedName("password")
    @Expose
    String password;
    @SerializedName("aadhar")
    @Expose
    String aadhar;
    @SerializedName("pancard")
    @Expose
    String pancard;
    @SerializedName("votercard")
    @Expose
    String votercard;
    @SerializedName("joining")
    @Expose
    String joining;
    @SerializedName("dutystart")
    @Expose
    String dutystart;
    @SerializedName("dutyend")
    @Expose
    String dutyend;
    @SerializedName("timestamp")
    @Expose
    String timestamp;
    @SerializedName("status")
    @Expose
    String status;
    @SerializedName("add_by")
    @Expose
    String add_by;
    @SerializedName("add_datetime")
    @Expose
    String add_datetime;
    @SerializedName("add_ip")
    @Expose
    String add_ip;
    @SerializedName("update_by")
    @Expose
    String update_by;
    @SerializedName("update_datetime")
    @Expose
    String update_datetime;
    @SerializedName("update_ip")
    @Expose
    String update_ip;
    @SerializedName("bank_name")
    @Expose
    String bank_name;
    @SerializedName("accname")
    @Expose
    String accname;
    @SerializedName("accno")
    @Expose
    String accno;
    @SerializedName("ifsc")
    @Expose
    String ifsc;
    @SerializedName("branch")
    @Expose
    String branch;
    @SerializedName("wallet")
    @Expose
    String wallet;
    @SerializedName("device_id")
    @Expose
    String device_id;
    @SerializedName("device_type")
    @Expose
    String device_type;
    @SerializedName("token_id")
    @Expose
    String token_id;
    @SerializedName("society_logo")
    @Expose
    String society_logo;
    @SerializedName("visitor_name")
    @Expose
    String visitor_name;
    @SerializedName("userid")
    @Expose
    String userid;
    @SerializedName("visitor_contact")
    @Expose
    String visitor_contact;
    @SerializedName("visitor_vehicle")
    @Expose
    String visitor_vehicle;
    @SerializedName("owner_name")
    @Expose
    String owner_name;
    @SerializedName("owner_contact")
    @Expose
    String owner_contact;
    @SerializedName("flat_no")
    @Expose
    String flat_no;
    @SerializedName("checkindatetime")
    @Expose
    String checkindatetime;
    /**
     * These status values are kept as text, so a JSON true is stored as the string "true" and
     * callers compare strings rather than booleans.
     */
    @SerializedName("going_status")
    @Expose
    String going_status;
    @SerializedName("approve_status")
    @Expose
    String approve_status;
    @SerializedName("pre_approved")
    @Expose
    String pre_approved;
    @SerializedName("towerid")
    @Expose
    String towerid;

    /**
     * towerid, tower_name and tower_code are read here, while the last two fields are declared
     * just below.
     */
    public String getTowerid() {
        return towerid;
    }

    public String getTower_name() {
        return tower_name;
    }

    public String getTower_code() {
        return tower_code;
    }

    @SerializedName("tower_name")
    @Expose
    String tower_name;
    @SerializedName("tower_code")
    @Expose
    String tower_code;

    public String getCheckin() {
        return checkin;
    }

    public String getCheckout() {
        return checkout;
    }

    public String getVisitor_contact() {
        return visitor_contact;
    }

    public String getEmail() {
        return email;
    }

    public String getOwner_id() {
        return owner_id;
    }

    public String getOwner_full_name() {
        return owner_full_name;
    }

    public String getOwner_contact_no() {
        return owner_contact_no;
    }

    public String getOwner_flat_no() {
        return owner_flat_no;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getStaff_contact_no() {
        return staff_contact_no;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getBody() {
        return body;
    }

    public String getType() {
        return type;
    }

    /**
     * setId and the four setters after it are the only mutators; each replaces the stored value
     * and nothing else.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStaff_worker_type() {
        return staff_worker_type;
    }

    public String getVisitor_relation() {
        return visitor_relation;
    }

    public String getVisitor_contact_no() {
        return visitor_contact_no;
    }

    public String getVisitor_image() {
        return visitor_image;
    }

    public String getImage_name() {
        return image_name;
    }

    public String getStaff_image() {
        return staff_image;
    }

    public String getDatetime() {
        return datetime;
    }

    /**
     * tower_contact is declared after writeToParcel, which Java allows for fields; it is also the
     * last value in the parcel order.
     */
    public String getTower_contact() {
        return tower_contact;
    }

    public String getVisitor_vehicle() {
        return visitor_vehicle;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getContact_no() {
        return contact_no;
    }

    public String getTower() {
        return tower;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getOwner_contact() {
        return owner_contact;
    }

    public String getFlat_no() {
        return flat_no;
    }

    public String getCheckindatetime() {
        return checkindatetime;
    }

    public String getGoing_status() {
        return going_status;
    }

    public String getApprove_status() {
        return approve_status;
    }

    public String getCheckoutdatetime() {
        return checkoutdatetime;
    }

    public String getPre_approved() {
        return pre_approved;
    }

    public String getId() {
        return id;
    }

    public String getFranid() {
        return franid;
    }

    public String getSocietyid() {
        return societyid;
    }

    public String getSocietyame() {
        return societyame;
    }

    public String getGuardid() {
        return guardid;
    }

    public String getName() {
        return name;
    }

    public String getContact() {
        return contact;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getQualification() {
        return qualification;
    }

    public String getPassword() {
        return password;
    }

    public String getAadhar() {
        return aadhar;
    }

    public String getPancard() {
        return pancard;
    }

    public String getVotercard() {
        return votercard;
    }

    public String getJoining() {
        return joining;
    }

    public String getDutystart() {
        return dutystart;
    }

    public String getDutyend() {
        return dutyend;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getStatus() {
        return status;
    }

    public String getAdd_by() {
        return add_by;
    }

    public String getAdd_datetime() {
        return add_datetime;
    }

    public String getAdd_ip() {
        return add_ip;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public String getUpdate_datetime() {
        return update_datetime;
    }

    public String getUpdate_ip() {
        return update_ip;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getAccname() {
        return accname;
    }

    public String getAccno() {
        return accno;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getBranch() {
        return branch;
    }

    public String getWallet() {
        return wallet;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getToken_id() {
        return token_id;
    }

    public String getSociety_logo() {
        return society_logo;
    }

    /**
     * Returns the same static CREATOR instance that the Parcel framework looks up by name.
     */
    public static Creator<ListResponse> getCREATOR() {
        return CREATOR;
    }

    /**
     * Gson uses this no-arg constructor to create the instance before it sets fields by
     * reflection, so every field starts as null.
     */
    public ListResponse() {
    }


    /**
     * Returns 0 because the parcel holds only strings, with no file descriptors that would need
     * the CONTENTS_FILE_DESCRIPTOR flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field as a string, nulls included, in a fixed order that the Parcel constructor
     * reads back one for one; flags is ignored. Inserting, removing or reordering a line here
     * without the same change there shifts every later value into the wrong field. For example,
     * dropping the body write would make the reader put type's value into body.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: a reply holding only title A and uimg x.jpg parcels as A, x.jpg, then 73 nulls,
        // and reads back into the same two fields with the rest null.
        dest.writeString(title);
        dest.writeString(img);
        dest.writeString(body);
        dest.writeString(type);
        dest.writeString(visitor_relation);
        dest.writeString(visitor_contact_no);
        dest.writeString(image_name);
        dest.writeString(visitor_image);
        dest.writeString(owner_id);
        dest.writeString(owner_full_name);
        dest.writeString(owner_contact_no);
        dest.writeString(owner_flat_no);
        dest.writeString(staff_name);
        dest.writeString(staff_contact_no);
        dest.writeString(staff_worker_type);
        dest.writeString(staff_image);
        dest.writeString(id);
        dest.writeString(email);
        dest.writeString(datetime);
        dest.writeString(full_name);
        dest.writeString(contact_no);
        dest.writeString(tower);
        dest.writeString(checkoutdatetime);
        dest.writeString(franid);
        dest.writeString(societyid);
        dest.writeString(societyame);
        dest.writeString(guardid);
        dest.writeString(name);
        dest.writeString(contact);
        dest.writeString(address);
        dest.writeString(image);
        dest.writeString(image_path);
        dest.writeString(qualification);
        dest.writeString(password);
        dest.writeString(aadhar);
        dest.writeString(pancard);
        dest.writeString(votercard);
        dest.writeString(joining);
        dest.writeString(dutystart);
        dest.writeString(dutyend);
        dest.writeString(timestamp);
        dest.writeString(status);
        dest.writeString(add_by);
        dest.writeString(add_datetime);
        dest.writeString(add_ip);
        dest.writeString(update_by);
        dest.writeString(update_datetime);
        dest.writeString(update_ip);
        dest.writeString(bank_name);
        dest.writeString(accname);
        dest.writeString(accno);
        dest.writeString(ifsc);
        dest.writeString(branch);
        dest.writeString(wallet);
        dest.writeString(device_id);
        dest.writeString(device_type);
        dest.writeString(token_id);
        dest.writeString(society_logo);
        // visitor_name and userid are written in this position, which matches their reads right
        // after society_logo in the constructor.
        dest.writeString(visitor_name);
        dest.writeString(userid);

        dest.writeString(visitor_contact);
        dest.writeString(visitor_vehicle);
        dest.writeString(owner_name);


        dest.writeString(owner_contact);
        dest.writeString(flat_no);
        dest.writeString(checkindatetime);
        dest.writeString(going_status);
        dest.writeString(approve_status);
        dest.writeString(pre_approved);
        dest.writeString(towerid);
        dest.writeString(tower_name);
        dest.writeString(tower_code);
        // checkin and checkout come near the end even though they are declared near the top; this
        // write order, not the declaration order, is what the reader follows.
        dest.writeString(checkin);
        dest.writeString(checkout);
        // tower_contact is the final value, so a new field appended after it must also be read
        // after tower_contact in the constructor.
        dest.writeString(tower_contact);
    }

    @SerializedName("tower_contact")
    @Expose
    String tower_contact;

    /**
     * Rebuilds an instance by reading strings in exactly the order writeToParcel wrote them, and
     * readString returns null where null was written. It is protected, so only CREATOR, subclasses
     * and the package build instances this way.
     */
    protected ListResponse(Parcel in) {
        title = in.readString();
        img = in.readString();
        body = in.readString();
        type=in.readString();
        visitor_relation=in.readString();
        visitor_contact_no=in.readString();
        image_name=in.readString();
        visitor_image=in.readString();
        owner_id=in.readString();
        owner_full_name=in.readString();
        owner_contact_no=in.readString();
        owner_flat_no=in.readString();
        staff_name=in.readString();
        staff_contact_no=in.readString();
        staff_worker_type=in.readString();
        staff_image=in.readString();
        id=in.readString();
        email=in.readString();
        datetime=in.readString();
        full_name=in.readString();
        contact_no=in.readString();
        tower=in.readString();
        checkoutdatetime=in.readString();
        franid=in.readString();
        societyid=in.readString();
        societyame=in.readString();
        guardid=in.readString();
        name=in.readString();
        contact=in.readString();
        address=in.readString();
        image=in.readString();
        image_path=in.readString();
        qualification=in.readString();
        password=in.readString();
        aadhar=in.readString();
        pancard=in.readString();
        votercard=in.readString();
        joining=in.readString();
        dutystart=in.readString();
        dutyend=in.readString();
        timestamp=in.readString();
        status=in.readString();
        add_by=in.readString();
        add_datetime=in.readString();
        add_ip=in.readString();
        update_by=in.readString();
        update_datetime=in.readString();
        update_ip=in.readString();
        bank_name=in.readString();
        accname=in.readString();
        accno=in.readString();
        ifsc=in.readString();
        branch=in.readString();
        wallet=in.readString();
        device_id=in.readString();
        device_type=in.readString();
        token_id=in.readString();
        society_logo=in.readString();
     // The reads for visitor_name and userid follow society_logo, as their writes do.
     visitor_name=in.readString();
    userid=in.readString();

        visitor_contact=in.readString();
        visitor_vehicle=in.readString();
        owner_name=in.readString();


        owner_contact=in.readString();
        flat_no=in.readString();
        checkindatetime=in.readString();
        going_status=in.readString();
        approve_status=in.readString();
        pre_approved=in.readString();
        towerid=in.readString();
        tower_name=in.readString();
        tower_code=in.readString();
        // checkin and checkout are read here near the end to mirror their late position on the
        // writing side.
        checkin=in.readString();
        checkout=in.readString();
        // This last read pairs with the last write; one read more or fewer would take data
        // belonging to whatever follows this object in the parcel.
        tower_contact=in.readString();
    }

    /**
     * The Parcel framework finds this field by the name CREATOR to rebuild ListResponse objects,
     * so its name and its public static final modifiers must stay.
     */
    public static final Creator<ListResponse> CREATOR = new Creator<ListResponse>() {
        @Override
        public ListResponse createFromParcel(Parcel in) {
            return new ListResponse(in);
        }

        @Override
        public ListResponse[] newArray(int size) {
            return new ListResponse[size];
        }
    };
}
