// Stands in for the backend's calls of the old add/edit-member screen (AddFamilyActivity): invitations, member edits.
package standin.cloud;

import java.util.ArrayList;
import java.util.List;

/**
 * A family's owner invites a phone number as a member (rolePerimt 1 ordinary, 2 admin); the invitation waits for the
 * invitee until it is withdrawn. editOrDelMem with editFlag 3 removes a member (never the owner).
 */
public final class OthersCalls {
    /** An invitation still open: who was asked to join which family, under what name and role. */
    static final class Invite {
        final long id, familyId;
        final String phone, name;
        final int role;

        Invite(long id, long familyId, String phone, String name, int role) {
            this.id = id;
            this.familyId = familyId;
            this.phone = phone;
            this.name = name;
            this.role = role;
        }
    }

    private static final List<Invite> invites = new ArrayList<>();
    private static long nextId = 900_000;
    private final CloudServer s;

    private OthersCalls(CloudServer s) {
        this.s = s;
    }

    static void add(CloudServer s) {
        new OthersCalls(s).routes();
    }

    /** The invitations open for a family, each as "phone name role". */
    public static synchronized List<String> invited(long familyId) {
        List<String> out = new ArrayList<>();
        for (Invite i : invites) if (i.familyId == familyId) out.add(i.phone + " " + i.name + " " + i.role);
        return out;
    }

    private CloudServer.Family owned(CloudServer.Call c) throws CloudServer.Fault {
        CloudServer.Family f = s.family(c, c.need("familyId"));
        if (f.ownerId != c.user.memberId) throw new CloudServer.Fault("A0300", "只有创建者可以操作");
        return f;
    }

    private void routes() {
        s.on("POST", "/wl/v1/family/inviteMember", true, c -> {
            CloudServer.Family f = owned(c);
            String phone = c.need("phone").trim(), name = c.need("memberName").trim();
            if (!phone.matches("1\\d{10}")) throw new CloudServer.Fault("A0400", "手机号格式错误");
            CloudServer.User u = s.usersByPhone.get(phone);
            if (u != null && f.members.contains(u.memberId)) throw new CloudServer.Fault("A0400", "该用户已是家庭成员");
            synchronized (OthersCalls.class) {
                for (Invite i : invites) {
                    if (i.familyId == f.id && i.phone.equals(phone)) throw new CloudServer.Fault("A0400", "已邀请该用户");
                }
                Invite i = new Invite(nextId++, f.id, phone, name, (int) c.longParam("rolePerimt", 1));
                invites.add(i);
                return i.id;
            }
        });
        s.on("POST", "/wl/v1/family/undoInvite", true, c -> {
            CloudServer.Family f = owned(c);
            long id = c.longParam("undoMemberId", 0);
            synchronized (OthersCalls.class) {
                if (!invites.removeIf(i -> i.familyId == f.id && i.id == id)) throw new CloudServer.Fault("A0400", "邀请不存在");
            }
            return id;
        });
        s.on("POST", "/wl/v1/family/editOrDelMem", true, c -> {
            CloudServer.Family f = owned(c);
            long memberId = c.longParam("editOrDelMemberId", 0);
            if (!f.members.contains(memberId)) throw new CloudServer.Fault("A0400", "成员不存在");
            if (c.longParam("editFlag", 0) == 3) {
                if (memberId == f.ownerId) throw new CloudServer.Fault("A0300", "不能移除创建者");
                f.members.remove(memberId);
            }
            return memberId;
        });
    }
}
