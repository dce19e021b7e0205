/*
 * Holds an admission code, a specialization code and a flag for keeping enrollments, as a mutable
 * bean with value equality and a fluent builder. Objects are made either through a constructor and
 * setters or through builder(), chained setters and build(). equals, hashCode and toString read
 * the three fields through their getters, so they reflect the values at call time.
 */
package in.oblaro.academia.model;

public class AcademiaSpecializationModel {
    private String admissionCode;
    private String specializationCode;
    /**
     * Stays false only for objects made by the no-argument constructor; the three-argument
     * constructor and build() overwrite it, and a builder never given a value passes null.
     */
    private Boolean retainEnrollments = false;

    public AcademiaSpecializationModel(String admissionCode, String specializationCode, Boolean retainEnrollments) {
        this.admissionCode = admissionCode;
        this.specializationCode = specializationCode;
        // A null argument is stored as is, so getRetainEnrollments can return null after this
        // constructor.
        this.retainEnrollments = retainEnrollments;
    }

    public AcademiaSpecializationModel() {
    }

    public static AcademiaSpecializationModelBuilder builder() {
        return new AcademiaSpecializationModelBuilder();
    }

    public String getAdmissionCode() {
        return this.admissionCode;
    }

    public String getSpecializationCode() {
        return this.specializationCode;
    }

    public Boolean getRetainEnrollments() {
        return this.retainEnrollments;
    }

    public void setAdmissionCode(final String admissionCode) {
        this.admissionCode = admissionCode;
    }

    public void setSpecializationCode(final String specializationCode) {
        this.specializationCode = specializationCode;
    }

    public void setRetainEnrollments(final Boolean retainEnrollments) {
        this.retainEnrollments = retainEnrollments;
    }

    /**
     * Compares the three fields in order, treating two nulls as equal and returning at the first
     * mismatch. Because Boolean false and null differ, a no-argument object and a builder result
     * with the same codes but no flag set are not equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof AcademiaSpecializationModel)) return false;
        final AcademiaSpecializationModel other = (AcademiaSpecializationModel) o;
        // Asks the other object as well, so a subclass that narrows canEqual is not equal to a
        // plain instance in either direction, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$admissionCode = this.getAdmissionCode();
        final Object other$admissionCode = other.getAdmissionCode();
        if (this$admissionCode == null ? other$admissionCode != null : !this$admissionCode.equals(other$admissionCode))
            return false;
        final Object this$specializationCode = this.getSpecializationCode();
        final Object other$specializationCode = other.getSpecializationCode();
        if (this$specializationCode == null ? other$specializationCode != null : !this$specializationCode.equals(other$specializationCode))
            return false;
        final Object this$retainEnrollments = this.getRetainEnrollments();
        final Object other$retainEnrollments = other.getRetainEnrollments();
        if (this$retainEnrollments == null ? other$retainEnrollments != null : !this$retainEnrollments.equals(other$retainEnrollments))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof AcademiaSpecializationModel;
    }

    /**
     * Uses the same three fields as equals, so equal objects always hash alike; a null field
     * contributes 43. With all fields null the result is ((1*59+43)*59+43)*59+43 = 357,642.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $admissionCode = this.getAdmissionCode();
        result = result * PRIME + ($admissionCode == null ? 43 : $admissionCode.hashCode());
        final Object $specializationCode = this.getSpecializationCode();
        result = result * PRIME + ($specializationCode == null ? 43 : $specializationCode.hashCode());
        final Object $retainEnrollments = this.getRetainEnrollments();
        // Boolean hashes to 1231 for true and 1237 for false, so flipping only the flag shifts the
        // result by 6.
        result = result * PRIME + ($retainEnrollments == null ? 43 : $retainEnrollments.hashCode());
        return result;
    }

    public String toString() {
        // Null fields appear as the text null.
        return "AcademiaSpecializationModel(admissionCode=" + this.getAdmissionCode() + ", specializationCode=" + this.getSpecializationCode() + ", retainEnrollments=" + this.getRetainEnrollments() + ")";
    }

    public static class AcademiaSpecializationModelBuilder {
        private String admissionCode;
        private String specializationCode;
        private Boolean retainEnrollments;

        /**
         * Package-private, so code in other packages gets a builder only through
         * AcademiaSpecializationModel.builder().
         */
        AcademiaSpecializationModelBuilder() {
        }

        public AcademiaSpecializationModelBuilder admissionCode(final String admissionCode) {
            this.admissionCode = admissionCode;
            return this;
        }

        public AcademiaSpecializationModelBuilder specializationCode(final String specializationCode) {
            this.specializationCode = specializationCode;
            return this;
        }

        public AcademiaSpecializationModelBuilder retainEnrollments(final Boolean retainEnrollments) {
            this.retainEnrollments = retainEnrollments;
            return this;
        }

        /**
         * Copies the current values into a new object on each call; the builder stays usable, and
         * later changes to it do not touch objects already built.
         */
        public AcademiaSpecializationModel build() {
            return new AcademiaSpecializationModel(this.admissionCode, this.specializationCode, this.retainEnrollments);
        }

        public String toString() {
            // Shows the builder's pending values, with null for any field not yet set.
            return "AcademiaSpecializationModel.AcademiaSpecializationModelBuilder(admissionCode=" + this.admissionCode + ", specializationCode=" + this.specializationCode + ", retainEnrollments=" + this.retainEnrollments + ")";
        }
    }
}
