package queryservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Part of the query service stand-in: the listed persons of persons.json (beside this class on the
 * class path) and the look-ups and JSON shapes the service answers with.
 */
class ListedPersons {

    /** One listed person as the data file holds it; phones are for the contact scan only. */
    static class Person {
        String name, sex, age, area, cardNum, nativeplace, publishDate, updateTime, dataStatus;
        List<String> phones;
        List<Case> cases;

        boolean hasPhone(String phone) {
            String wanted = normalizePhone(phone);
            return !wanted.isEmpty() && phones.stream().anyMatch(p -> normalizePhone(p).equals(wanted));
        }
    }

    /**
     * One case; detail holds the fields of its type's detail reply. companyKind ("loan" or "p2p")
     * only sorts company cases for the overview.
     */
    static class Case {
        String caseId, caseTime, caseTitle, companyKind;
        int caseType;
        JsonObject detail;
    }

    private static class DataFile {
        List<Person> persons;
    }

    private final List<Person> persons;

    ListedPersons() {
        try (Reader in = new InputStreamReader(Objects.requireNonNull(
                ListedPersons.class.getResourceAsStream("persons.json"), "persons.json"), StandardCharsets.UTF_8)) {
            persons = new Gson().fromJson(in, DataFile.class).persons;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    List<Person> find(Predicate<Person> test) {
        List<Person> found = new ArrayList<>();
        for (Person person : persons) {
            if (test.test(person)) {
                found.add(person);
            }
        }
        return found;
    }

    /** The person holding the case with this id and type, or null. */
    Person ownerOf(String caseId, int caseType) {
        for (Person person : persons) {
            if (caseOf(person, caseId, caseType) != null) {
                return person;
            }
        }
        return null;
    }

    static Case caseOf(Person person, String caseId, int caseType) {
        for (Case c : person.cases) {
            if (c.caseId.equals(caseId) && c.caseType == caseType) {
                return c;
            }
        }
        return null;
    }

    /**
     * Counts over the whole list, as the service shows them when a query matched nobody:
     * courtNum the courts (distinct courtName) behind the law cases (types 0 and 1),
     * loanCompanyNum / p2PCompanyNum the loan companies / P2P platforms (distinct platForm) behind
     * the company cases (type 2), privateLoan the private loan cases (type 3), total all cases.
     */
    JsonObject overview() {
        List<String> courts = new ArrayList<>();
        List<String> loanCompanies = new ArrayList<>();
        List<String> p2pCompanies = new ArrayList<>();
        int privateLoans = 0;
        int total = 0;
        for (Person person : persons) {
            for (Case c : person.cases) {
                total++;
                if (c.caseType <= 1) {
                    addOnce(courts, c.detail.get("courtName").getAsString());
                } else if (c.caseType == 2) {
                    addOnce("p2p".equals(c.companyKind) ? p2pCompanies : loanCompanies,
                            c.detail.get("platForm").getAsString());
                } else {
                    privateLoans++;
                }
            }
        }
        JsonObject overview = new JsonObject();
        overview.addProperty("courtNum", String.valueOf(courts.size()));
        overview.addProperty("loanCompanyNum", String.valueOf(loanCompanies.size()));
        overview.addProperty("p2PCompanyNum", String.valueOf(p2pCompanies.size()));
        overview.addProperty("privateLoan", String.valueOf(privateLoans));
        overview.addProperty("total", String.valueOf(total));
        return overview;
    }

    /** A person as the app's DishonestPersonInfo reads it, with its cases as PersonClass entries. */
    static JsonObject toJson(Person person) {
        JsonObject json = new JsonObject();
        json.addProperty("name", person.name);
        json.addProperty("sex", person.sex);
        json.addProperty("age", person.age);
        json.addProperty("area", person.area);
        json.addProperty("cardNum", person.cardNum);
        json.addProperty("totalCase", person.cases.size());
        json.addProperty("nativeplace", person.nativeplace);
        json.addProperty("publishDate", person.publishDate);
        json.addProperty("updateTime", person.updateTime);
        json.addProperty("dataStatus", person.dataStatus);
        JsonArray cases = new JsonArray();
        for (Case c : person.cases) {
            JsonObject entry = new JsonObject();
            entry.addProperty("caseId", c.caseId);
            entry.addProperty("caseTime", c.caseTime);
            entry.addProperty("caseTitle", c.caseTitle);
            entry.addProperty("caseType", c.caseType);
            cases.add(entry);
        }
        json.add("personClassList", cases);
        return json;
    }

    /**
     * The data of a case's detail reply: the person's name, sex, age and card number, the case's
     * detail fields, for company and private cases the person's first phone as telNum, and how
     * often the detail was asked for.
     */
    static JsonObject detailJson(Person person, Case c, int browseNum) {
        JsonObject data = new JsonObject();
        data.addProperty("name", person.name);
        data.addProperty("sex", person.sex);
        data.addProperty("age", person.age);
        data.addProperty("cardNum", person.cardNum);
        if (c.caseType >= 2) {
            data.addProperty("telNum", person.phones.get(0));
        }
        for (Map.Entry<String, JsonElement> field : c.detail.entrySet()) {
            data.add(field.getKey(), field.getValue().deepCopy());
        }
        data.addProperty("browseNum", String.valueOf(browseNum));
        return data;
    }

    /** Digits only, without a leading 86 country code. */
    static String normalizePhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return digits.length() > 11 && digits.startsWith("86") ? digits.substring(2) : digits;
    }

    private static void addOnce(List<String> list, String value) {
        if (!list.contains(value)) {
            list.add(value);
        }
    }
}
