// Stand-in for the vendor SDK's member API (not served): the members the app implements.
package com.tuya.smart.sdk.api.share;

public interface ITuyaMember {

    void addMember(String countryCode, String account, String homeId, String nickName, IAddMemberCallback callback);

    void queryMemberList(IQueryMemberListCallback callback);

    void queryReceiveMemberList(IQueryReceiveMemberListCallback callback);

    void modifyMemberName(Long memberId, String name, IModifyMemberNameCallback callback);

    void modifyReceiveMemberName(Long memberId, String name, IModifyMemberNameCallback callback);

    void removeMember(Long id, IRemoveMemberCallback callback);

    void onDestroy();
}
