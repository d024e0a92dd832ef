/*
 * Holds the premise details reply from the API as Gson-mapped string fields. Each @SerializedName
 * gives the exact JSON key a field is filled from, and a key absent from the reply leaves its
 * field null. Lombok generates a getter per field, toString, and equals/hashCode that also take in
 * BaseResponse's fields.
 */
package premise;

import com.cyteria.cma.aepmobileapp.network.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class GetPremiseDetailsApiResponse extends BaseResponse implements Serializable {

    @SerializedName("service_housenumber")
    private String serviceHouseNumber;

    @SerializedName("service_halfindicator")
    private String serviceHalfIndicator;

    @SerializedName("service_prdraddress")
    private String servicePrDrAddress;

    @SerializedName("service_streetname")
    private String serviceStreetName;

    @SerializedName("service_streetdesignator")
    private String serviceStreetDesignator;

    @SerializedName("service_ptdraddress")
    private String servicePtDrAddress;

    @SerializedName("service_unitnumber")
    private String serviceUnitNumber;

    @SerializedName("service_unitdesignator")
    private String serviceUnitDesignator;

    /**
     * This key mixes case unlike the others; Gson matches names exactly, so it must stay as
     * written.
     */
    @SerializedName("rural_routeType")
    private String ruralRouteType;

    @SerializedName("route_numberaddress")
    private String routeNumberAddress;

    @SerializedName("box_address")
    private String boxAddress;

    @SerializedName("service_cityaddress")
    private String serviceCityAddress;

    @SerializedName("service_statecode")
    private String serviceStateCode;

    @SerializedName("service_zipcode")
    private String serviceZipCode;

    @SerializedName("housing_categorycode")
    private String housingCategoryCode;

    @SerializedName("residence_corpindicator")
    private String residenceCorpIndicator;

    @SerializedName("account_statuscode")
    private String accountStatusCode;

    @SerializedName("tariff_code")
    private String tariffCode;

    /**
     * Flags stay raw strings; no boolean conversion is done here or in the mapping to
     * PremiseDetails.
     */
    @SerializedName("pwd_protectflag")
    private String pwdProtectFlag;

    @SerializedName("equipmentcode_dg_flag")
    private String equipmentCodeDgFlag;

    @SerializedName("equipmentcode_nm_flag")
    private String equipmentCodeNmFlag;

    @SerializedName("equipmentcode_eg_flag")
    private String equipmentCodeEgFlag;

}
